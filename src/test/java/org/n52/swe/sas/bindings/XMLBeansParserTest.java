/*
 * Tests XMLBeansParser on a one-element XML Schema. A string and a byte stream both parse to a
 * SchemaDocument, and three kinds of failure each raise InvalidXMLContentException with its own
 * message.
 */
package org.n52.swe.sas.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.junit.Test;

public class XMLBeansParserTest {

	private static final String SCHEMA = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='a'/></xs:schema>";

	@Test
	public void parsesString() throws Exception {
		assertTrue(XMLBeansParser.parse(SCHEMA) instanceof SchemaDocument);
	}

	@Test
	public void parsesStream() throws Exception {
		assertTrue(XMLBeansParser.parse(new ByteArrayInputStream(SCHEMA.getBytes())) instanceof SchemaDocument);
	}

	@Test
	public void reportsErrors() {
		try {
			// An unclosed tag breaks XML parsing itself, so the XmlException becomes the cause.
			XMLBeansParser.parse("<xs:schema");
			fail();
		} catch (InvalidXMLContentException e) {
			assertEquals("error parsing xmlstring", e.getMessage());
			assertTrue(e.getCause() instanceof XmlException);
		}
		try {
			// Renaming element to bogus keeps the text well-formed but schema-invalid, which
			// reaches the validation-error message instead.
			XMLBeansParser.parse(SCHEMA.replace("element", "bogus"));
			fail();
		} catch (InvalidXMLContentException e) {
			assertTrue(e.getMessage().startsWith("Invalid xml content\n[Validation-Error] "));
		}
		final IOException failure = new IOException();
		try {
			// A stream whose read always throws checks that the same IOException instance is kept
			// as the cause.
			XMLBeansParser.parse(new InputStream() {
				public int read() throws IOException {
					throw failure;
				}
			});
			fail();
		} catch (InvalidXMLContentException e) {
			assertEquals("error reading stream", e.getMessage());
			assertSame(failure, e.getCause());
		}
	}
}
