/*
 * Tests DefinedStringKey through keys made by a trie on digits and both letter cases: copy and
 * equals, the branch index of each character, and how set changes size.
 */
package com.ibm.imc.algorithms.trie;

import junit.framework.Assert;
import junit.framework.TestCase;

public class DefinedStringKeyTest extends TestCase
{
	/**
	 * All ten digits are present, so digits index by their numeric value; the sorted letters
	 * follow from index 10.
	 */
	String _alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    DefinedStringKeyTrie trie;

    protected void setUp() throws Exception
    {
        trie = new DefinedStringKeyTrie(_alphabet);
        super.setUp();
    }

    protected void tearDown() throws Exception
    {
        super.tearDown();
    }
    
	public void testCopy001() {
		
		DefinedStringKey key1 = trie.createKey("AB");
		DefinedStringKey key2 = (DefinedStringKey) key1.copy();
	
		// The copy holds the same string, and equals compares only that string.
		Assert.assertTrue(key2.equals(key1));		
	}
    
	/**
     * This test compares two equal keys.
     */
    public void testEquals001()
    {
       
        DefinedStringKey key1 = trie.createKey("AB");
        DefinedStringKey key2 = trie.createKey("AB");
        Assert.assertTrue(key1.equals(key2));
    }
    
    /**
     * This test compares keys that differ in the last element.
     */
    public void testEquals002()
    {
       
        DefinedStringKey key1 = trie.createKey("ABC");
        DefinedStringKey key2 = trie.createKey("ABD");
        Assert.assertFalse(key1.equals(key2));
    }
    
    /**
     * This test compares keys of different lengths.
     */
    public void testEquals003()
    {
       
        DefinedStringKey key1 = trie.createKey("ABC");
        DefinedStringKey key2 = trie.createKey("AB");
        Assert.assertFalse(key1.equals(key2));
    }
    
    /**
     * This test indexElementAtPosition for key.
     */
    public void testIndexElementAtPosition001()
    {
       
        DefinedStringKey key1 = trie.createKey("56de");
        Assert.assertTrue(key1.indexElementAtPosition(0)==5);
        Assert.assertTrue(key1.indexElementAtPosition(1)==6);
        // With A to Z at letter positions 0 to 25 and a at 26, d sits at 29, which plus the 10
        // digits gives 39; e gives 40.
        Assert.assertTrue(key1.indexElementAtPosition(2)==39);
        Assert.assertTrue(key1.indexElementAtPosition(3)==40);
    }
    
    /**
     * This test sets different lengths of a key.
     */
    public void testSet001()
    {
       
        DefinedStringKey key1 = trie.createKey("AB");
        key1.set("ABC");
        key1.set("XYZ");
        // Passes as long as set accepts strings of either length without throwing.
        Assert.assertTrue(true);
    }
    
    /**
     * This test sets different lengths of a key.
     */
    public void testSize001()
    {
       
        DefinedStringKey key1 = trie.createKey("A");
        key1.set("ABC");
        // Size follows the string last set, since set resets the last index offset: "ABC" gives 3.
        Assert.assertTrue(key1.size() == 3);
        key1.set("AB");
        Assert.assertTrue(key1.size() == 2);
    }


}
