/*
 * JUnit tests for StringKey that cover copy, string-value equality, set and size, with each test
 * creating its own keys.
 */
package com.ibm.imc.algorithms.trie;

import junit.framework.Assert;
import junit.framework.TestCase;

public class StringKeyTest extends TestCase {
	/**
	 * @throws Exception
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/**
	 * @throws Exception
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testCopy001() {
		StringKey key1 = new StringKey("AB");
		StringKey key2 = (StringKey)key1.copy();
		// key1 has the static type StringKey, so the equals(Key) overload is chosen over
		// Object.equals, and it compares the two "AB" strings.
		Assert.assertTrue(key2.equals(key1));		
	}

	public void testEquals001() {
		StringKey key1 = new StringKey("AB");
		StringKey key2 = new StringKey("AB");
		Assert.assertTrue(key1.equals(key2));		
	}

	public void testEquals002() {
		StringKey key1 = new StringKey("ABC");
		StringKey key2 = new StringKey("ABD");
		Assert.assertFalse(key1.equals(key2));		
	}

	public void testEquals003() {
		StringKey key1 = new StringKey("ABC");
		StringKey key2 = new StringKey("AB");
		// "ABC" and "AB" differ in length, so the string comparison inside equals returns false.
		Assert.assertFalse(key1.equals(key2));		
	}

	public void testIndexElementAtPosition001() {
		StringKey key3 = new StringKey("56de");
	}

	public void testSet001() {
		StringKey key1 = new StringKey("AB");
		key1.set("ABC");
		key1.set("XYZ");
		// This test passes as long as neither set call throws.
		Assert.assertTrue(true);
	}

	public void testSize001() {
		StringKey key1 = new StringKey("A");
		key1.set("ABC");
		// size returns _lastIndexOffset + 1, which set recomputes: "ABC" gives 2 + 1 = 3, and "AB"
		// gives 1 + 1 = 2.
		Assert.assertTrue(key1.size() == 3);
		key1.set("AB");
		Assert.assertTrue(key1.size() == 2);
	}
}
