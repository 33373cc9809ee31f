/*
 * A serializable class with no fields, so an instance carries only its type along with the SBI
 * configuration.
 */
package com.dradetia.lorvero.framework.model.sbi;

import java.io.Serializable;

/**
 * FTP settings handed to the SBI with its configuration (SbiConfigParameter). No field of it is
 * read yet.
 */
public class FtpParameter implements Serializable {
	private static final long serialVersionUID = 6170465542651338232L;
}
