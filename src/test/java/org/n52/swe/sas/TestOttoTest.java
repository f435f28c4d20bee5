/*
 * Checks that TestOtto.main either leaves the file /blafaselkopf at the filesystem root or, when
 * the root is not writable, logs a SEVERE record.
 */
package org.n52.swe.sas;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Test;

public class TestOttoTest {

	@Test
	public void mainCreatesFileOrLogsSevere() {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		Logger logger = Logger.getLogger(TestOtto.class.getName());
		logger.addHandler(handler);
		File file = new File("/blafaselkopf");
		// Removes any leftover file, so the later delete shows that this run created it.
		file.delete();
		TestOtto.main(new String[0]);
		logger.removeHandler(handler);
		// Flushing pushes buffered log text into the byte stream before it is read.
		handler.flush();
		if (new File("/").canWrite()) {
			assertTrue(file.delete());
		} else {
			assertTrue(log.toString().contains("SEVERE"));
		}
	}
}
