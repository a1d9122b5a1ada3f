/*
 * JUnit tests for SimpleStringKeyTrie that drive it through one reusable SimpleStringKey, whose
 * text is changed with set before each put, get or query. Each test builds its own trie, so no
 * state carries from one test to the next. The cases cover keys that are prefixes or extensions of
 * each other, inserted in both orders. They also cover the split between full and partial key
 * lookup, the null that put is expected to return for a new key, and a 128-key bulk load checked
 * through get and through size.
 */
package com.ibm.imc.algorithms.trie;

import junit.framework.Assert;
import junit.framework.TestCase;

public class SimpleStringKeyTrieTest extends TestCase {
	/**
	 * @throws Exception
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		// No shared fixtures are set up here, because every test creates its own trie and key.
		super.setUp();
	}

	/**
	 * @throws Exception
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * The test expects a full-key match only for text that was itself put, so "AB" is expected to
	 * fail even though both stored keys start with it.
	 */
	public void testContainsFullKey001() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey("ABC");
		
	     Integer value1 = new Integer(1);
	     trie.put(key, value1);
	     key.set("ABD");
	     Integer value2 = new Integer(2);
	     trie.put(key, value2);
	     
	     // The same key object was set to "ABD" after the first put, so this check expects the
	     // entry for "ABC" to still be found by its text.
	     key.set("ABC");
	     Assert.assertTrue(trie.containsFullKey(key));		
	     key.set("AB");
	     Assert.assertFalse(trie.containsFullKey(key));		
	     key.set("XYZ");
	     Assert.assertFalse(trie.containsFullKey(key));		
	}

	/**
	 * The test expects a partial match only when some stored key is longer than the query and
	 * starts with it. "ABC" is stored, but nothing extends it, so the result is expected false.
	 * "AB" starts both "ABC" and "ABD", so it is expected true.
	 */
	public void testContainsPartialKey001() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey("ABC");
		
	     Integer value1 = new Integer(1);
	     trie.put(key, value1);
	     key.set("ABD");
	     Integer value2 = new Integer(2);
	     trie.put(key, value2);
	     
	     key.set("ABC");
	     Assert.assertFalse(trie.containsPartialKey(key));		
	     key.set("AB");
	     Assert.assertTrue(trie.containsPartialKey(key));		
	     key.set("XYZ");
	     Assert.assertFalse(trie.containsPartialKey(key));		
	}

	public void testGet001() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("AB");
	    Integer value1 = new Integer(1);
	    trie.put(key, value1);
	    
	    // == compares references, so this expects get to return the very Integer object given to
	    // put, not an equal copy.
	    Assert.assertTrue(value1 == trie.get(key));
	    Integer value2 = (Integer)trie.get(key);
	    Assert.assertTrue(value2.intValue() == 1);
	}

	/**
	 * The two keys share no first character, so each should be found on its own branch.
	 */
	public void testGet002() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("AB");
	    Integer value1 = new Integer(1);
	    trie.put(key, value1);
	    
	    key.set("XYZ");
	    Integer value2 = new Integer(2);
	    trie.put(key, value2);
	    
	    key.set("AB");
	    Assert.assertTrue(value1 == trie.get(key));
	    Integer valueReturned = (Integer)trie.get(key);
	    Assert.assertTrue(valueReturned.intValue() == 1);
	    
	    key.set("XYZ");
	    Assert.assertTrue(value2 == trie.get(key));
	    valueReturned = (Integer)trie.get(key);
	    Assert.assertTrue(valueReturned.intValue() == 2);
	}

	/**
	 * "AB" is stored first and then extended by "ABC", and both values must remain reachable
	 * afterwards.
	 */
	public void testGet003() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("AB");
	    Integer value1 = new Integer(1);
	    trie.put(key, value1);
	    
	    key.set("ABC");
	    Integer value2 = new Integer(2);
	    trie.put(key, value2);
	    
	    key.set("AB");
	    Assert.assertTrue(value1 == trie.get(key));
	    Integer valueReturned = (Integer)trie.get(key);
	    Assert.assertTrue(valueReturned.intValue() == 1);
	    
	    key.set("ABC");
	    Assert.assertTrue(value2 == trie.get(key));
	    valueReturned = (Integer)trie.get(key);
	    Assert.assertTrue(valueReturned.intValue() == 2);
	}

	/**
	 * This is the reverse order of testGet003: the longer key goes in first, then its prefix "AB",
	 * which lies on the path already built for "ABC".
	 */
	public void testGet004() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("ABC");
	    Integer value1 = new Integer(1);
	    trie.put(key, value1);
	    
	    key.set("AB");
	    Integer value2 = new Integer(2);
	    trie.put(key, value2);
	    
	    key.set("ABC");
	    Assert.assertTrue(value1 == trie.get(key));
	    Integer valueReturned = (Integer)trie.get(key);
	    Assert.assertTrue(valueReturned.intValue() == 1);
	    
	    key.set("AB");
	    Assert.assertTrue(value2 == trie.get(key));
	    valueReturned = (Integer)trie.get(key);
	    Assert.assertTrue(valueReturned.intValue() == 2);
	}
	
	public void testGet005() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("A");
		
		char[] keyCharSetPrefix = {'a', 'B', 'c', 'x', 'Y', 'z', '0', '1'};
		// Each key is one prefix character followed by three consecutive postfix characters. For
		// i=0, x=0 that gives "aaBc", and for i=7, x=15 it gives "1123". The loop stops at
		// length-2 = 16, so x+2 never goes past index 17.
		char[] keyCharSetPostfix = {'a', 'B', 'c', 'x', 'Y', 'z', '0', '1', '2', 'A', 'B', 'C', 'd', 'e', 'f', '1', '2', '3'};
		
		// 8 x 16 = 128
		String[] valueArray = new String[keyCharSetPrefix.length * (keyCharSetPostfix.length - 2)];
		
		int valueCount = 0;
		for (int i=0; i<keyCharSetPrefix.length; i++) {
			
			// The 16 three-character windows are all different, and so are the 8 prefixes, so all
			// 128 keys are distinct and no put overwrites another.
			for (int x=0; x<(keyCharSetPostfix.length - 2); x++) {
			
				char[] keyChar = new char[4];
				
				keyChar[0] = keyCharSetPrefix[i];
				keyChar[1] = keyCharSetPostfix[x];
				keyChar[2] = keyCharSetPostfix[x + 1];
				keyChar[3] = keyCharSetPostfix[x + 2];
								
				String keyString = new String (keyChar);
				key.set(keyString);
				
				// The value is an equal but separate String, and it is checked with equals, so
				// this test does not depend on object identity.
				String value = new String(keyString);				
				valueArray[valueCount++] = value;
				
			    trie.put(key, value);
			}
		}	
		   
		// Resetting the counter and walking the same i, x order pairs each get with the valueArray
		// entry stored for the same key.
		valueCount = 0;
		for (int i=0; i<keyCharSetPrefix.length; i++) {
			
			for (int x=0; x<(keyCharSetPostfix.length - 2); x++) {
			
				char[] keyChar = new char[4];
				
				keyChar[0] = keyCharSetPrefix[i];
				keyChar[1] = keyCharSetPostfix[x];
				keyChar[2] = keyCharSetPostfix[x + 1];
				keyChar[3] = keyCharSetPostfix[x + 2];
								
				String keyString = new String (keyChar);
				key.set(keyString);
				
		        String value = (String)trie.get(key);
			    Assert.assertTrue(value.equals(valueArray[valueCount++]));
			}
		}	
	}
	
	/**
	 * A trie with no puts is expected to report empty.
	 */
	public void testIsEmpty001() {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey("A");
		
	    Assert.assertTrue(trie.isEmpty());			
	}

	public void testIsEmpty002() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("ABC");
	    Integer value1 = new Integer(1);
	    trie.put(key, value1);
	    Assert.assertFalse(trie.isEmpty());			
	    
	    key.set("AB");
	    Integer value2 = new Integer(2);
	    trie.put(key, value2);
	    Assert.assertFalse(trie.isEmpty());			
	    
	    // The get calls are expected to leave the trie non-empty, since lookup should not remove
	    // entries.
	    Integer valueReturned = (Integer)trie.get(key);
	    Assert.assertFalse(trie.isEmpty());			
	    
	    key.set("ABC");
	    valueReturned = (Integer)trie.get(key);
	    Assert.assertFalse(trie.isEmpty());			
	}

	public void testPut001() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("AB");
	    Integer value1 = new Integer(1);
	    // put is expected to return null when the key had no previous mapping.
	    Assert.assertNull(trie.put(key, value1));
	    
	    key.set("XYZ");
	    Integer value2 = new Integer(2);
	    Assert.assertNull(trie.put(key, value2));
	}

	public void testPut002() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("AB");
	    Integer value1 = new Integer(1);
	    Assert.assertNull(trie.put(key, value1));
	    
	    // "ABC" extends the stored "AB" but is a new key, so null is still expected.
	    key.set("ABC");
	    Integer value2 = new Integer(2);
	    Assert.assertNull(trie.put(key, value2));
	}

	public void testPut003() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("ABC");
	    Integer value1 = new Integer(1);
	    Assert.assertNull(trie.put(key, value1));
	    
	    // "AB" lies on the path of the stored "ABC" but has no value of its own yet, so null is
	    // expected.
	    key.set("AB");
	    Integer value2 = new Integer(2);
	    Assert.assertNull(trie.put(key, value2));
	}

	public void testPut004() throws InvalidKeyException {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey("key1");
		trie.put(key, "value1");
		key.set("key2");
		trie.put(key, "value2");
		trie.put(key, "value3"); //overwrite
		key.set("key3");
		// Only the put for the new "key3" has its result checked; the return value of the
		// overwrite of "key2" is never looked at.
		Object putResult = trie.put(key, "value4");
		Assert.assertEquals(null,putResult);
		
	}
	
	public void testPut005() throws InvalidKeyException {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey("key1");
		trie.put(key, "value1");
		Assert.assertTrue(trie.containsFullKey(key));
		key.set("key2");
		trie.put(key, "value2");
		Assert.assertTrue(trie.containsFullKey(key));
		key.set("key3");
		trie.put(key, "value3");
		Assert.assertTrue(trie.containsFullKey(key));
	}
	
	public void testPut006() throws InvalidKeyException {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey("key1");
		trie.put(key, "value1");
		Assert.assertTrue(trie.containsFullKey(key));
		// "key22" is stored before its prefix "key2", and the prefix must then be found as a full
		// key.
		key.set("key22");
		trie.put(key, "value22");
		Assert.assertTrue(trie.containsFullKey(key));
		key.set("key2");
		trie.put(key, "value2");
		Assert.assertTrue(trie.containsFullKey(key));
	}

	public void testSize001() {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey("A");
		
		// A new trie is expected to hold zero entries.
		Assert.assertTrue(trie.size() == 0);	
	}

	public void testSize002() throws Exception {
		SimpleStringKeyTrie trie = new SimpleStringKeyTrie();
		SimpleStringKey key = new SimpleStringKey ("A");
		
		int counter = 0;
	    Integer value = new Integer(1);
	    
		char[] keyCharSetPrefix = {'a', 'B', 'c', 'x', 'Y', 'z', '0', '1'};
		char[] keyCharSetPostfix = {'a', 'B', 'c', 'x', 'Y', 'z', '0', '1', '2', 'A', 'B', 'C', 'd', 'e', 'f', '1', '2', '3'};
		
		for (int i=0; i<keyCharSetPrefix.length; i++) {
			
			for (int x=0; x<(keyCharSetPostfix.length - 2); x++) {
			
				char[] keyChar = new char[4];
				
				keyChar[0] = keyCharSetPrefix[i];
				keyChar[1] = keyCharSetPostfix[x];
				keyChar[2] = keyCharSetPostfix[x + 1];
				keyChar[3] = keyCharSetPostfix[x + 2];
								
				String keyString = new String (keyChar);
				key.set(keyString);
				
			    // put returns null when the key is new, so the counter and size check run for
			    // each new key.
			    if (trie.put(key, value) == null) {
			    	counter++;
			    	Assert.assertTrue(trie.size() == counter);			    	
			    }
			}
		}
		
		// These are the same 128 distinct keys as in testGet005, so every put is expected to
		// return null, and the counter reaches 128 as well.
		Assert.assertTrue(trie.size() == 128);
	}
}
