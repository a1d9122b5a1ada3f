/*
 * JUnit 3 tests for IntegerStringKeyTrie. One test puts keys written as decimals and expects a key
 * in exponent form to be rejected. The other writes through the wrapper from synchronizedTrie and
 * expects the original trie to see the same entries.
 */
package com.ibm.imc.algorithms.trie;

import junit.framework.Assert;
import junit.framework.TestCase;

public class IntegerStringKeyTrieTest extends TestCase {

	public void testPutGet001() throws Exception {
		IntegerStringKeyTrie trie = new IntegerStringKeyTrie();
		trie.put(new IntegerStringKey("3.14"), "pi");
		trie.put(new IntegerStringKey("3"), "three");
		Assert.assertEquals("pi", trie.get(new IntegerStringKey("3.14")));
		Assert.assertEquals("three", trie.get(new IntegerStringKey("3")));
		// The put must throw InvalidKeyException. Reaching Assert.fail means "1e5" was accepted.
		try {
			trie.put(new IntegerStringKey("1e5"), "x");
			Assert.fail();
		} catch (InvalidKeyException e) {
		}
	}

	public void testSynchronizedTrie001() throws Exception {
		IntegerStringKeyTrie trie = new IntegerStringKeyTrie();
		IntegerStringKeyTrie wrapper = trie.synchronizedTrie(trie);
		Key key = new IntegerStringKey("42");
		wrapper.put(key, "x");
		// The read goes to the unwrapped trie, which checks that the wrapper's put reached it.
		Assert.assertEquals("x", trie.get(key));
		Assert.assertTrue(wrapper.containsFullKey(key));
		Assert.assertEquals("x", wrapper.remove(key));
		Assert.assertTrue(trie.isEmpty());
	}
}
