package com.ibm.imc.algorithms.trie;

/**
 * A Trie whose entries are keyed by a SimpleStringKey.
 */

public class SimpleStringKeyTrie extends AbstractTrie {
	public SimpleStringKeyTrie() {
		// The radix matches SimpleStringKey's 63 possible element indexes.
		_radix = SimpleStringKey.SIMPLESTRINGKEYSIZE;
	}

	public boolean containsFullKey(SimpleStringKey key) {
		// The cast selects the inherited Key overload, so this method does not call itself.
		return (super.containsFullKey((Key) key));
	}

	public boolean containsPartialKey(SimpleStringKey key) {
		return (super.containsPartialKey((Key) key));
	}

	public Object get(SimpleStringKey key) {
		return (super.get((Key) key));
	}

	public Object put(SimpleStringKey key, Object o)
			throws InvalidKeyException {
		return super.put((Key) key, o);
	}

	public Object remove(SimpleStringKey key) {
		return (super.remove((Key) key));
	}

	public SimpleStringKeyTrie subTrie(SimpleStringKey key) {
		// The cast assumes that the base subTrie builds an instance of this class.
		return (SimpleStringKeyTrie) super.subTrie((Key) key);
	}
	
	/**
	 * Returns a wrapper around the target, not around this trie.
	 */
	public SimpleStringKeyTrie synchronizedTrie(SimpleStringKeyTrie target){
		return new SimpleStringKeyTrieSynchronized(target);
	}
}
