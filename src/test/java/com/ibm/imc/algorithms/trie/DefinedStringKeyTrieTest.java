/*
 * JUnit 3 tests for DefinedStringKeyTrie, a trie whose legal key characters come from the alphabet
 * passed to its constructor. Most tests build one key through createKey and retarget it with set
 * between calls, so every put, get or contains call reads the string the key holds at that moment.
 * They cover prefixes and extensions of stored keys, insertion order, counting new keys,
 * sub-tries, the synchronized wrapper and rejection of characters outside the alphabet.
 */
package com.ibm.imc.algorithms.trie;

import junit.framework.Assert;
import junit.framework.TestCase;

public class DefinedStringKeyTrieTest extends TestCase {
	/**
	 * Ten digits, 26 uppercase and 26 lowercase letters, 62 characters in all; only testPut004
	 * uses a digits-only alphabet instead.
	 */
	String _alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testContainsFullKey001() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("ABC");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		key.set("ABD");
		Integer value2 = new Integer(2);
		trie.put(key, value2);

		key.set("ABC");
		Assert.assertTrue(trie.containsFullKey(key));

		// AB lies on the path to both stored keys but holds no value, so it is not a full key.
		key.set("AB");
		Assert.assertFalse(trie.containsFullKey(key));

		key.set("XYZ");
		Assert.assertFalse(trie.containsFullKey(key));
	}

	public void testContainsPartialKey001() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("ABC");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		key.set("ABD");
		Integer value2 = new Integer(2);
		trie.put(key, value2);

		key.set("ABC");
		// ABC is stored but nothing extends it, so it is not a partial key, while AB is a prefix
		// of both ABC and ABD.
		Assert.assertFalse(trie.containsPartialKey(key));

		key.set("AB");
		Assert.assertTrue(trie.containsPartialKey(key));

		key.set("XYZ");
		Assert.assertFalse(trie.containsPartialKey(key));
	}

	public void testContainsPartialKey002() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("BB");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		key.set("AB");
		Integer value2 = new Integer(2);
		trie.put(key, value2);

		// A is a prefix of AB but not of BB, and one matching key is enough.
		key.set("A");
		Assert.assertTrue(trie.containsPartialKey(key));
	}

	public void testGet001() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		// This key is discarded; creating a key adds no entry, as testIsEmpty001 shows.
		trie.createKey("AB");
		DefinedStringKey key = trie.createKey("AB");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		// == checks that the very Integer object that was put comes back, not just an equal one.
		Assert.assertTrue(value1 == trie.get(key));

		Integer value2 = (Integer) trie.get(key);
		Assert.assertTrue(value2.intValue() == 1);
	}

	public void testGet002() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("AB");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		key.set("XYZ");
		Integer value2 = new Integer(2);
		trie.put(key, value2);

		key.set("AB");
		Assert.assertTrue(value1 == trie.get(key));

		Integer valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 1);

		key.set("XYZ");
		Assert.assertTrue(value2 == trie.get(key));

		valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 2);

	}

	public void testGet003() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("AB");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		key.set("ABC");
		Integer value2 = new Integer(2);
		trie.put(key, value2);

		// ABC extends the stored AB, and AB's value must still be found after the longer insert.
		key.set("AB");
		Assert.assertTrue(value1 == trie.get(key));

		Integer valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 1);

		key.set("ABC");
		Assert.assertTrue(value2 == trie.get(key));

		valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 2);

	}

	public void testGet004() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("ABC");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		key.set("AB");
		Integer value2 = new Integer(2);
		trie.put(key, value2);

		// Here the shorter key AB is stored after ABC, the reverse order of testGet003.
		key.set("ABC");
		Assert.assertTrue(value1 == trie.get(key));

		Integer valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 1);

		key.set("AB");
		Assert.assertTrue(value2 == trie.get(key));

		valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 2);

	}

	public void testGet005() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("A");
		char[] keyCharSetPrefix = { 'a', 'B', 'c', 'x', 'Y', 'z', '0', '1' };
		char[] keyCharSetPostfix = { 'a', 'B', 'c', 'x', 'Y', 'z', '0', '1',
				'2', 'A', 'B', 'C', 'd', 'e', 'f', '1', '2', '3' };
		// Each key is one prefix char followed by three consecutive postfix chars, so there are 18
		// - 2 = 16 windows per prefix and 8 x 16 = 128 keys; i = 0, x = 0 gives aaBc.
		String[] valueArray = new String[keyCharSetPrefix.length
				* (keyCharSetPostfix.length - 2)];
		int valueCount = 0;

		for (int i = 0; i < keyCharSetPrefix.length; i++) {
			for (int x = 0; x < keyCharSetPostfix.length - 2; x++) {
				char[] keyChar = { keyCharSetPrefix[i], keyCharSetPostfix[x],
						keyCharSetPostfix[x + 1], keyCharSetPostfix[x + 2] };
				String keyString = new String(keyChar);
				key.set(keyString);
				String value = new String(keyString);
				valueArray[valueCount++] = value;
				trie.put(key, value);
			}
		}
		// The second pass rebuilds the same keys in the same order, so valueCount lines up with
		// the first pass.
		valueCount = 0;
		for (int i = 0; i < keyCharSetPrefix.length; i++) {
			for (int x = 0; x < keyCharSetPostfix.length - 2; x++) {
				char[] keyChar = { keyCharSetPrefix[i], keyCharSetPostfix[x],
						keyCharSetPostfix[x + 1], keyCharSetPostfix[x + 2] };
				String keyString = new String(keyChar);
				key.set(keyString);

				String value = (String) trie.get(key);
				Assert.assertTrue(value.equals(valueArray[valueCount++]));
			}
		}
	}

	public void testGet006() throws Exception {

		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("BB");
		Integer value1 = new Integer(1);
		trie.put(key, value1);
		key.set("AA");
		Integer value2 = new Integer(2);
		trie.put(key, value2);
		key.set("ABCD");
		Integer value3 = new Integer(3);
		trie.put(key, value3);

		key.set("BB");
		Assert.assertTrue(value1 == trie.get(key));

		Integer valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 1);

		key.set("AA");
		Assert.assertTrue(value2 == trie.get(key));

		valueReturned = (Integer) trie.get(key);
		Assert.assertTrue(valueReturned.intValue() == 2);

		// AB lies on the path to ABCD but was never put, so get returns null.
		key.set("AB");
		Assert.assertTrue(trie.get(key) == null);
	}

	public void testIsEmpty001() {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		trie.createKey("AB");

		// createKey alone stores nothing.
		Assert.assertTrue(trie.isEmpty());
	}

	public void testIsEmpty002() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("ABC");

		Integer value1 = new Integer(1);
		trie.put(key, value1);
		Assert.assertFalse(trie.isEmpty());

		key.set("AB");
		Integer value2 = new Integer(2);
		trie.put(key, value2);
		Assert.assertFalse(trie.isEmpty());

		// Lookups leave the trie non-empty; get removes nothing.
		Integer valueReturned = (Integer) trie.get(key);
		Assert.assertFalse(trie.isEmpty());

		key.set("ABC");
		valueReturned = (Integer) trie.get(key);
		Assert.assertFalse(trie.isEmpty());
	}

	public void testPut001() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("AB");
		Integer value1 = new Integer(1);
		// put returns null when the key held no value before.
		Assert.assertNull(trie.put(key, value1));

		key.set("XYZ");
		Integer value2 = new Integer(2);
		Assert.assertNull(trie.put(key, value2));
	}

	public void testPut002() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("AB");
		Integer value1 = new Integer(1);
		Assert.assertNull(trie.put(key, value1));
		key.set("ABC");
		Integer value2 = new Integer(2);
		// Extending a stored key still counts as a new key, so the result is null again.
		Assert.assertNull(trie.put(key, value2));
	}

	public void testPut003() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("ABC");
		Integer value1 = new Integer(1);
		Assert.assertNull(trie.put(key, value1));
		key.set("AB");
		Integer value2 = new Integer(2);
		// A prefix of a stored key is also new.
		Assert.assertNull(trie.put(key, value2));
	}

	public void testPut004() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie("0123456789");
		try {
			// 'a' is not in "0123456789", so this call must throw InvalidKeyException; reaching
			// Assert.fail means it did not.
			trie.put(trie.createKey("12a"), "x");
			Assert.fail();
		} catch (InvalidKeyException e) {
		}
	}

	public void testSubTrie001() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("ab");
		trie.put(key, "1");
		key.set("abc");
		trie.put(key, "2");
		key.set("b");
		trie.put(key, "3");
		key.set("ab");
		// ab and abc start with ab and b does not, so the sub-trie holds 2 entries.
		DefinedStringKeyTrie sub = trie.subTrie(key);
		Assert.assertEquals(2, sub.size());
		Assert.assertEquals("1", sub.get(key));
		Assert.assertNull(sub.put(sub.createKey("abd"), "4"));
		// The parent still counts 3 after abd is added through sub, so the sub-trie's put leaves
		// the parent's size unchanged.
		Assert.assertEquals(3, trie.size());
		key.set("c");
		// No stored key starts with c, and the result is an empty sub-trie rather than null.
		Assert.assertEquals(0, trie.subTrie(key).size());
	}

	public void testSynchronizedTrie001() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKeyTrie wrapper = trie.synchronizedTrie(trie);
		// The wrapper writes into trie itself, and the plain get on trie then sees the entry.
		wrapper.put(wrapper.createKey("AB"), "1");
		Assert.assertEquals("1", trie.get(trie.createKey("AB")));
		// The (Key) cast picks the Key overload, which the wrapper also routes to trie.
		Assert.assertEquals("1", wrapper.get((Key) trie.createKey("AB")));
		Assert.assertEquals(1, wrapper.size());
		Assert.assertFalse(wrapper.isEmpty());
		Assert.assertTrue(wrapper.keys().hasNext());
		wrapper.clear();
		// clear through the wrapper empties the wrapped trie.
		Assert.assertTrue(trie.isEmpty());
	}

	public void testSize001() {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		trie.createKey("A");
		Assert.assertTrue(trie.size() == 0);
	}

	public void testSize002() throws Exception {
		DefinedStringKeyTrie trie = new DefinedStringKeyTrie(_alphabet);
		DefinedStringKey key = trie.createKey("A");
		int counter = 0;
		Integer value = new Integer(1);

		char[] keyCharSetPrefix = { 'a', 'B', 'c', 'x', 'Y', 'z', '0', '1' };
		char[] keyCharSetPostfix = { 'a', 'B', 'c', 'x', 'Y', 'z', '0', '1',
				'2', 'A', 'B', 'C', 'd', 'e', 'f', '1', '2', '3' };
		for (int i = 0; i < keyCharSetPrefix.length; i++) {
			for (int x = 0; x < keyCharSetPostfix.length - 2; x++) {
				char[] keyChar = { keyCharSetPrefix[i], keyCharSetPostfix[x],
						keyCharSetPostfix[x + 1], keyCharSetPostfix[x + 2] };
				String keyString = new String(keyChar);
				key.set(keyString);
				// counter grows only when put returns null, so it counts newly added keys and must
				// match size() each time.
				if (trie.put(key, value) == null) {
					counter++;
					Assert.assertTrue(trie.size() == counter);
				}
			}
		}
		// All 128 keys from the 8 x 16 grid of testGet005 are distinct, so both counter and size
		// end at 128.
		Assert.assertTrue(trie.size() == 128);
	}

}
