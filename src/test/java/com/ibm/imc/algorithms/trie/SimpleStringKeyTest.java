/*
 * JUnit 3 tests of SimpleStringKey on its own: copy and equals compare whole strings, size follows
 * set, and indexElementAtPosition maps characters to slots.
 */
package com.ibm.imc.algorithms.trie;

import junit.framework.Assert;
import junit.framework.TestCase;

public class SimpleStringKeyTest extends TestCase {

	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testCopy001() {
		SimpleStringKey key1 = new SimpleStringKey("AB");
		// copy yields a separate object that still equals the original.
		SimpleStringKey key2 = (SimpleStringKey) key1.copy();
		Assert.assertTrue(key2.equals(key1));
	}

	public void testEquals001() {
		SimpleStringKey key1 = new SimpleStringKey("AB");
		SimpleStringKey key2 = new SimpleStringKey("AB");

		Assert.assertTrue(key1.equals(key2));
	}

	public void testEquals002() {
		SimpleStringKey key1 = new SimpleStringKey("ABC");
		SimpleStringKey key2 = new SimpleStringKey("ABD");

		Assert.assertFalse(key1.equals(key2));
	}

	public void testEquals003() {
		SimpleStringKey key1 = new SimpleStringKey("ABC");
		SimpleStringKey key2 = new SimpleStringKey("AB");
		// A prefix is not equal to the longer key.
		Assert.assertFalse(key1.equals(key2));
	}

	/**
	 * For the string "56de
	 * <p>
	 * <ul>
	 * <li>_key.charAt(0) = '5' = int 5
	 * <li>_key.charAt(1) = '6' = int 6
	 * <li>_key.charAt(2) = 'd' = int 39
	 * <li>_key.charAt(3) = 'e' = int 40
	 * </ul>
	 */
	public void testIndexElementAtPosition001() {
		SimpleStringKey key1 = new SimpleStringKey("56de");
		Assert.assertTrue(key1.indexElementAtPosition(0) == 5);
		Assert.assertTrue(key1.indexElementAtPosition(1) == 6);
		// 'd' is character 100 and SHIFT_LOWERCASE is 61, so the index is 39; lowercase therefore
		// starts at 36 for 'a', just after uppercase 10 to 35.
		Assert.assertTrue(key1.indexElementAtPosition(2) == 39);
		Assert.assertTrue(key1.indexElementAtPosition(3) == 40);
	}

	public void testSet001() {
		SimpleStringKey key1 = new SimpleStringKey("AB");
		key1.set("ABC");
		key1.set("XYZ");
		// Only checks that set accepts longer and different strings without throwing.
		Assert.assertTrue(true);
	}

	public void testSize001() {
		SimpleStringKey key1 = new SimpleStringKey("A");
		key1.set("ABC");
		Assert.assertTrue(key1.size() == 3);

		// Shrinking the string with set lowers size too, since size is derived from the new
		// length.
		key1.set("AB");
		Assert.assertTrue(key1.size() == 2);
	}
}
