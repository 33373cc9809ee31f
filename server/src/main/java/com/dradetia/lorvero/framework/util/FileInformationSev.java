/*
 * Carries one file's name and content together; setInformation sets both at once.
 */
package com.dradetia.lorvero.framework.util;

/**
 * A file's name and bytes, as the client hands them to the server (e.g. an upgrade file).
 */
public class FileInformationSev implements FileInformation {

	private static final long serialVersionUID = 1L;

	private String name;

	private byte[] content;

	public String getName() {
		return name;
	}

	public byte[] getContent() {
		return content;
	}

	public void setInformation(String name, byte[] content) {
		// The array is kept as passed, not copied, so later changes by the caller show through
		// getContent.
		this.name = name;
		this.content = content;
	}
}
