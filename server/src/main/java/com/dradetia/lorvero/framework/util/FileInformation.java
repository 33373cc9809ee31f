/*
 * Serializable holder of a name and byte content, set together by setInformation.
 */
package com.dradetia.lorvero.framework.util;

import java.io.Serializable;

public interface FileInformation extends Serializable {
    public String getName();

    public byte[] getContent();

    public void setInformation(String name, byte[] content);
}
