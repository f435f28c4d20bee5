package org.n52.swe.sas.bindings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlObject.Factory;
import org.apache.xmlbeans.XmlOptions;

public class XMLBeansParser {
	private static final Logger LOGGER = Logger.getLogger(XMLBeansParser.class.getName());


	/**
	 * parses the given xml string into an xml object
	 * @param source the xml string to parse
	 * @return the xml object
	 * @throws InvalidXMLContentException if parsing xml object failed
	 */
	public static XmlObject parse(String source) throws InvalidXMLContentException {
		try {
			XmlObject doc = Factory.parse(source);
			// Schema validation follows parsing, so a well-formed but invalid document is rejected
			// here rather than returned.
			validate(doc);
			return doc;
		} catch (XmlException e) {
			throw new InvalidXMLContentException("error parsing xmlstring",e);
		}		
	}

	/**
	 * parses the given input stream into an xml object
	 * @param resourceAsStream the stream to parse
	 * @return the xml object
	 * @throws InvalidXMLContentException if parsing xml object failed
	 */
	public static XmlObject parse(InputStream resourceAsStream) throws InvalidXMLContentException {
		try {
			XmlObject doc = Factory.parse(resourceAsStream);
			validate(doc);
			return doc;
		} catch (XmlException e) {
			throw new InvalidXMLContentException("error parsing xmlstring",e);
		} catch (IOException e) {
			// Read failures are wrapped as well, so callers of either overload handle one
			// exception type.
			throw new InvalidXMLContentException("error reading stream",e);
		}	
	}
	
	private static void validate(XmlObject doc) throws InvalidXMLContentException {
		ArrayList validationErrors = new ArrayList();
		XmlOptions validationOptions = new XmlOptions();
		validationOptions.setErrorListener(validationErrors);

		// The listener set above fills validationErrors during this call; the list is only read
		// when validation fails.
		boolean isValid = doc.validate(validationOptions);
		if (!isValid) {
			StringBuffer sb = new StringBuffer();
			for (Iterator iter = validationErrors.iterator(); iter.hasNext();) {
				// Each error takes one line after the header, e.g. two errors yield three message
				// lines.
				sb.append("[Validation-Error] " + iter.next() + "\n");
			}
			throw new InvalidXMLContentException("Invalid xml content\n" + sb.toString());
		}		
	}
}
