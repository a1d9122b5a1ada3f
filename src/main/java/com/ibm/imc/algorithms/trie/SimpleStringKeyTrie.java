/*
 * Trie sized to SimpleStringKey's 63 slots. Its typed methods pass straight to the AbstractTrie
 * methods of the same name, so only SimpleStringKey arguments compile.
 */
package com.ibm.imc.algorithms.trie;

/**
 * A Trie whose entries are keyed by a SimpleStringKey.
 */

public class SimpleStringKeyTrie extends AbstractTrie {
	public SimpleStringKeyTrie() {
		_radix = SimpleStringKey.SIMPLESTRINGKEYSIZE;
	}

	public boolean containsFullKey(SimpleStringKey key) {
		return super.containsFullKey(key);
	}

	public boolean containsPartialKey(SimpleStringKey key) {
		return super.containsPartialKey(key);
	}

	public Object get(SimpleStringKey key) {
		return super.get(key);
	}

	public Object put(SimpleStringKey key, Object o)
			throws InvalidKeyException {
		return super.put(key, o);
	}

	public Object remove(SimpleStringKey key) {
		return super.remove(key);
	}

	public SimpleStringKeyTrie subTrie(SimpleStringKey key) {
		return (SimpleStringKeyTrie) super.subTrie(key);
	}
	
	/**
	 * Ignores this and wraps target, so the wrapper reads and writes target's entries under
	 * target's lock.
	 */
	public SimpleStringKeyTrie synchronizedTrie(SimpleStringKeyTrie target){
		return new SimpleStringKeyTrieSynchronized(target);
	}
}
