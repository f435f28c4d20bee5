package org.n52.swe.sas.bindings;

import java.util.logging.Logger;

/**
 * Thrown by XMLBeansParser; the message holds the parse failure or the collected validation
 * errors, one per line.
 */
public class InvalidXMLContentException extends Exception {
	private static final Logger LOGGER = Logger.getLogger(InvalidXMLContentException.class.getName());

	/**
	 * 
	 * @param xmlErrors
	 *            the xml errors occured
	 * @param cause
	 *            the cause
	 */
	public InvalidXMLContentException(String xmlErrors, Throwable cause) {
		super(xmlErrors, cause);
	}

	/**
	 * 
	 * @param xmlErrors
	 *            the xml errors occured
	 */
	public InvalidXMLContentException(String xmlErrors) {
		super(xmlErrors);
	}
}
