/*
 * Exercises StringKeyTrie through JUnit 3 test methods, each of which builds a fresh trie, so no
 * state carries from one test to the next. Most tests reuse one mutable StringKey and change its
 * text with set before every put or lookup. Their expected results therefore depend on the trie
 * not relying on that key object after put returns. The checks cover exact and prefix lookups, get
 * returning the very instance stored, put returning null for new keys, remove, clear, size,
 * emptiness and the order in which keys iterates.
 */
package com.ibm.imc.algorithms.trie;

import java.util.Iterator;

import junit.framework.Assert;
import junit.framework.TestCase;

public class StringKeyTrieTest extends TestCase 
{
	protected void setUp() throws Exception 
	{
		super.setUp();
	}


	protected void tearDown() throws Exception 
	{
		super.tearDown();
	}


	/**
	 * ABC was stored, so it matches in full; AB is only a shared prefix of ABC and ABD, and XYZ
	 * shares no first character, so neither counts as a full key.
	 */
	public void testContainsFullKey001() throws Exception
	{
		StringKeyTrie	trie;
		StringKey		key;
		Integer			value1;
		Integer			value2;


		trie = new StringKeyTrie();
		key = new StringKey("ABC");

		value1 = new Integer(1);
		trie.put(key,value1);

		key.set("ABD");
		value2 = new Integer(2);
		trie.put(key,value2);

		key.set("ABC");
		Assert.assertTrue(trie.containsFullKey(key));

		key.set("AB");
		Assert.assertFalse(trie.containsFullKey(key));

		key.set("XYZ");
		Assert.assertFalse(trie.containsFullKey(key));
	}


	/**
	 * A partial match here means the key is a proper prefix of some longer stored key: AB extends
	 * to ABC and ABD, while ABC is stored but nothing extends it, so it yields false.
	 */
	public void testContainsPartialKey001() throws Exception
	{
		StringKeyTrie	trie;
		StringKey		key;
		Integer			value1;
		Integer			value2;


		trie = new StringKeyTrie();
		key = new StringKey("ABC");

		value1 = new Integer(1);
		trie.put(key,value1);

		key.set("ABD");
		value2 = new Integer(2);
		trie.put(key,value2);

		key.set("ABC");
		Assert.assertFalse(trie.containsPartialKey(key));

		key.set("AB");
		Assert.assertTrue(trie.containsPartialKey(key));

		key.set("XYZ");
		Assert.assertFalse(trie.containsPartialKey(key));
	}


	public void testGet001() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;


		trie = new StringKeyTrie();
		key = new StringKey("AB");
		value1 = new Integer(1);
		trie.put(key,value1);

		// The == comparison checks identity, so get must hand back the same Integer object that
		// put stored, not an equal copy.
		Assert.assertTrue(value1 == trie.get(key));
		value2 = (Integer)trie.get(key);
		Assert.assertTrue(value2.intValue() == 1);
	}


	/**
	 * The two keys share no first character, so they sit on separate branches from the root.
	 */
	public void testGet002() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;
		Integer				valueReturned;


		trie = new StringKeyTrie();
		key = new StringKey("AB");
		value1 = new Integer(1);
		trie.put(key,value1);
			
		key.set("XYZ");
		value2 = new Integer(2);
		trie.put(key,value2);

		key.set("AB");
		Assert.assertTrue(value1 == trie.get(key));
		valueReturned = (Integer)trie.get(key); 
		Assert.assertTrue(valueReturned.intValue() == 1);

		key.set("XYZ");
		Assert.assertTrue(value2 == trie.get(key));
		valueReturned = (Integer)trie.get(key); 
		Assert.assertTrue(valueReturned.intValue() == 2);
	}


	/**
	 * The shorter key is stored first and a key extending it second; both values must stay
	 * reachable and distinct.
	 */
	public void testGet003() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;
		Integer				valueReturned;


		trie = new StringKeyTrie();
		key = new StringKey("AB");
		value1 = new Integer(1);
		trie.put(key,value1);
			
		key.set("ABC");
		value2 = new Integer(2);
		trie.put(key,value2);

		key.set("AB");
		Assert.assertTrue(value1 == trie.get(key));
		valueReturned = (Integer)trie.get(key); 
		Assert.assertTrue(valueReturned.intValue() == 1);

		key.set("ABC");
		Assert.assertTrue(value2 == trie.get(key));
		valueReturned = (Integer)trie.get(key); 
		Assert.assertTrue(valueReturned.intValue() == 2);
	}


	/**
	 * Reverses the previous order by inserting a prefix after its extension, which must not
	 * overwrite or hide the longer key's value.
	 */
	public void testGet004() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;
		Integer				valueReturned;


		trie = new StringKeyTrie();
		key = new StringKey("ABC");
		value1 = new Integer(1);
		trie.put(key,value1);
			
		key.set("AB");
		value2 = new Integer(2);
		trie.put(key,value2);

		key.set("ABC");
		Assert.assertTrue(value1 == trie.get(key));
		valueReturned = (Integer)trie.get(key); 
		Assert.assertTrue(valueReturned.intValue() == 1);

		key.set("AB");
		Assert.assertTrue(value2 == trie.get(key));
		valueReturned = (Integer)trie.get(key); 
		Assert.assertTrue(valueReturned.intValue() == 2);
	}


	public void testGet005() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;


		trie = new StringKeyTrie();
		key = new StringKey("A");

		char keyCharSetPrefix[] =
		{
			'a',
			'B',
			'c',
			'x',
			'Y',
			'z',
			'0',
			'1'
		};
		char keyCharSetPostfix[] =
		{
			'a',
			'B',
			'c',
			'x',
			'Y',
			'z',
			'0',
			'1',
			'2',
			'A',
			'B',
			'C',
			'd',
			'e',
			'f',
			'1',
			'2',
			'3'
		};
		// Each key takes a window of three consecutive postfix characters starting at x, so x
		// stops at length minus 2, giving 16 windows per prefix and 8 * 16 = 128 slots.
		String	valueArray[] = new String[(keyCharSetPrefix.length * (keyCharSetPostfix.length - 2))];
		int		valueCount=0;
		for(int i=0; i < keyCharSetPrefix.length; i++)
		{
			for(int x=0; x < keyCharSetPostfix.length - 2; x++)
			{
				char keyChar[] = new char[4];

				// With i=0 and x=0 this builds "aaBc": prefix 'a' followed by postfix characters
				// 0, 1 and 2.
				keyChar[0] = keyCharSetPrefix[i];
				keyChar[1] = keyCharSetPostfix[x];
				keyChar[2] = keyCharSetPostfix[x+1];
				keyChar[3] = keyCharSetPostfix[x+2];
				String keyString = new String(keyChar);

				key.set(keyString);
				// The stored value is a separate String with the same text, and the check below
				// compares with equals rather than identity.
				String value = new String(keyString);
				valueArray[valueCount++]=value;
				trie.put(key,value);				
			}			
		}

		// The second pass rebuilds the same keys in the same order, so valueCount indexes the
		// value recorded for each key in the first pass.
		valueCount = 0;
		for(int i=0; i < keyCharSetPrefix.length; i++)
		{
			for(int x=0; x < keyCharSetPostfix.length - 2; x++)
			{
				char keyChar[] = new char[4];

				keyChar[0] = keyCharSetPrefix[i];
				keyChar[1] = keyCharSetPostfix[x];
				keyChar[2] = keyCharSetPostfix[x+1];
				keyChar[3] = keyCharSetPostfix[x+2];
				String keyString = new String(keyChar);

				key.set(keyString);
				String value = (String)trie.get(key);
				Assert.assertTrue(value.equals(valueArray[valueCount++]));		
			}			
		}
	}


	public void testIsEmpty001()
	{
		StringKeyTrie	trie;
		StringKey		key;


		trie = new StringKeyTrie();
		key = new StringKey("A");

		//Trie is empty.
		Assert.assertTrue(trie.isEmpty());
	}


	public void testIsEmpty002() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;
		Integer				valueReturned;


		trie = new StringKeyTrie();
		key = new StringKey("ABC");

		//Put a value into Trie.
		value1 = new Integer(1);
		trie.put(key,value1);
		// Stays false after every step below, showing that adding a prefix key and calling get
		// neither remove nor empty anything.
		Assert.assertFalse(trie.isEmpty());
			
		//Put another value into Trie.
		key.set("AB");
		value2 = new Integer(2);
		trie.put(key,value2);
		Assert.assertFalse(trie.isEmpty());

		//Get Value out of Trie.
		valueReturned = (Integer)trie.get(key); 
		Assert.assertFalse(trie.isEmpty());

		//Get Value out of Trie.
		key.set("ABC");
		valueReturned = (Integer)trie.get(key); 

		//Trie is still not empty.
		Assert.assertFalse(trie.isEmpty());
	}


	/**
	 * Both keys are new and unrelated, so neither put replaces a value.
	 */
	public void testPut001() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;


		trie = new StringKeyTrie();
		key = new StringKey("AB");

		//Put a value in to key which is not in Trie.
		value1 = new Integer(1);
		//Null is returned as nothing was replaced.
		Assert.assertNull(trie.put(key,value1));
				
		//Put a value in to key which is not in Trie.
		key.set("XYZ");
		value2 = new Integer(2);
		//Null is returned as nothing was replaced.
		Assert.assertNull(trie.put(key,value2));
	}


	/**
	 * Adding a key that extends an existing one still counts as a new entry and returns null.
	 */
	public void testPut002() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;


		trie = new StringKeyTrie();
		key = new StringKey("AB");

		//Put a value in to key which is not in Trie.
		value1 = new Integer(1);
		//Null is returned as nothing was replaced.
		Assert.assertNull(trie.put(key,value1));
				
		//Put a value in to key which is not in Trie.
		key.set("ABC");
		value2 = new Integer(2);
		//Null is returned as nothing was replaced.
		Assert.assertNull(trie.put(key,value2));
	}


	/**
	 * Adding a prefix of an existing key is also a new entry rather than a replacement of the
	 * longer key's value.
	 */
	public void testPut003() throws Exception
	{
		StringKeyTrie		trie;
		StringKey			key;
		Integer				value1;
		Integer				value2;


		trie = new StringKeyTrie();
		key = new StringKey("ABC");

		//Put a value in to key which is not in Trie.
		value1 = new Integer(1);
		//Null is returned as nothing was replaced.
		Assert.assertNull(trie.put(key,value1));
				
		//Put a value in to key which is not in Trie.
		key.set("AB");
		value2 = new Integer(2);
		//Null is returned as nothing was replaced.
		Assert.assertNull(trie.put(key,value2));
	}


	/**
	 * remove returns the value it took out and null once the key is gone; removing ABC must leave
	 * its prefix AB and sibling ABD in place, giving size 2.
	 */
	public void testRemove001() throws Exception
	{
		StringKeyTrie trie = new StringKeyTrie();
		trie.put(new StringKey("AB"), "1");
		trie.put(new StringKey("ABC"), "2");
		trie.put(new StringKey("ABD"), "3");
		Assert.assertEquals("2", trie.remove(new StringKey("ABC")));
		Assert.assertNull(trie.remove(new StringKey("ABC")));
		Assert.assertNull(trie.get(new StringKey("ABC")));
		Assert.assertEquals("1", trie.get(new StringKey("AB")));
		Assert.assertEquals(2, trie.size());
		trie.remove(new StringKey("ABD"));
		// With ABC and ABD both gone nothing extends AB any more, so the partial check fails even
		// though AB itself is still stored.
		Assert.assertFalse(trie.containsPartialKey(new StringKey("AB")));
		Assert.assertEquals("1", trie.remove(new StringKey("AB")));
		Assert.assertTrue(trie.isEmpty());
		// Once the trie has been emptied by removals, a new put must be treated as a fresh insert
		// and counted from zero.
		Assert.assertNull(trie.put(new StringKey("ABC"), "4"));
		Assert.assertEquals(1, trie.size());
	}


	/**
	 * After clear, the old key is no longer found, and putting it again counts as a new entry with
	 * size 1.
	 */
	public void testClear001() throws Exception
	{
		StringKeyTrie trie = new StringKeyTrie();
		StringKey key = new StringKey("AB");
		trie.put(key, "1");
		trie.clear();
		Assert.assertTrue(trie.isEmpty());
		Assert.assertNull(trie.get(key));
		Assert.assertNull(trie.put(key, "2"));
		Assert.assertEquals(1, trie.size());
	}


	public void testKeys001() throws Exception
	{
		StringKeyTrie trie = new StringKeyTrie();
		StringKey key = new StringKey("B");
		trie.put(key, "1");
		key.set("AB");
		trie.put(key, "2");
		key.set("A");
		trie.put(key, "3");
		// Keys are inserted as B, AB, A but must come back as A, AB, B: lexical order, with a
		// prefix ahead of its extensions.
		Iterator keys = trie.keys();
		// key still holds "A" from the last put, the first key the iterator must return.
		Assert.assertTrue(key.equals((Key) keys.next()));
		key.set("AB");
		Assert.assertTrue(key.equals((Key) keys.next()));
		key.set("B");
		Assert.assertTrue(key.equals((Key) keys.next()));
		Assert.assertFalse(keys.hasNext());
		// An empty trie yields an iterator with no elements rather than failing.
		Assert.assertFalse(new StringKeyTrie().keys().hasNext());
	}


	public void testSize001() 
	{
		StringKeyTrie	trie;
		StringKey		key;


		trie = new StringKeyTrie();
		key = new StringKey("A");


		//Trie is empty.
		Assert.assertTrue(trie.size() == 0);
	}


	public void testSize002() throws Exception 
	{
		StringKeyTrie	trie;
		StringKey		key;
		int				counter;
		Integer			value;


		trie = new StringKeyTrie();
		key = new StringKey("A");


		counter = 0;
		value = new Integer(1);
		char keyCharSetPrefix[] =
		{
			'a',
			'B',
			'c',
			'x',
			'Y',
			'z',
			'0',
			'1'
		};
		char keyCharSetPostfix[] =
		{
			'a',
			'B',
			'c',
			'x',
			'Y',
			'z',
			'0',
			'1',
			'2',
			'A',
			'B',
			'C',
			'd',
			'e',
			'f',
			'1',
			'2',
			'3'
		};
		// Builds the same 128 keys as testGet005. The 8 prefix characters are all different and so
		// are the 16 three-character windows, so each put should take the null branch and raise
		// the count by one.
		for(int i=0; i < keyCharSetPrefix.length; i++)
		{
			for(int x=0; x < keyCharSetPostfix.length - 2; x++)
			{
				char keyChar[] = new char[4];

				keyChar[0] = keyCharSetPrefix[i];
				keyChar[1] = keyCharSetPostfix[x];
				keyChar[2] = keyCharSetPostfix[x+1];
				keyChar[3] = keyCharSetPostfix[x+2];
				String keyString = new String(keyChar);

				key.set(keyString);
				// A null return from put means a new key was added; the running size is checked
				// on that branch.
				if(trie.put(key,value) == null)
				{
					counter++;
					Assert.assertTrue(trie.size() == counter);
				}							
			}			
		}

		//Trie contains 8 * 16 elements.
		Assert.assertTrue(trie.size() == 128);
	}


}
