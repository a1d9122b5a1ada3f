/*
 * Wraps an existing IntegerStringKeyTrie so that every call takes that trie's monitor and runs on
 * it. The wrapper's own inherited trie is not used by these methods; all entries live in _target.
 * Code that synchronizes on the same target object shares this lock, so it can group several calls
 * into one atomic step.
 */
package com.ibm.imc.algorithms.trie;

import java.util.Iterator;

public class IntegerStringKeyTrieSynchronized extends
		IntegerStringKeyTrie {
	
	/**
	 * Holds the data and serves as the lock object; only the constructor assigns it.
	 */
	IntegerStringKeyTrie _target;
	
	public IntegerStringKeyTrieSynchronized(IntegerStringKeyTrie target){
		_target = target;
	}

	public boolean containsFullKey(IntegerStringKey key) {
		synchronized(_target){
			return _target.containsFullKey(key);
		}
	}

	public boolean containsPartialKey(IntegerStringKey key) {
		synchronized(_target){
			return _target.containsPartialKey(key);
		}
	}

	public Object get(IntegerStringKey key) {
		synchronized(_target){
			return _target.get(key);
		}
	}

	public Object put(IntegerStringKey key, Object o)
			throws InvalidKeyException {
		synchronized(_target){
			return _target.put(key, o);
		}
	}

	public Object remove(IntegerStringKey key) {
		synchronized(_target){
			return _target.remove(key);
		}
	}

	/**
	 * The sub-trie comes back without a wrapper, so calls on it take no lock.
	 */
	public IntegerStringKeyTrie subTrie(IntegerStringKey key) {
		synchronized(_target){
			return _target.subTrie(key);
		}
	}

	public int size() {
		synchronized(_target){
			return _target.size();
		}
	}

	public boolean isEmpty() {
		synchronized(_target){
			return _target.isEmpty();
		}
	}

	public void clear() {
		synchronized(_target){
			_target.clear();
		}
	}

	/**
	 * The lock is released once the iterator is returned; to keep writers out while walking it,
	 * hold the target's monitor around the whole loop.
	 */
	public Iterator keys() {
		synchronized(_target){
			return _target.keys();
		}
	}

	// The Key overloads that AbstractTrie declares go to _target too, not to this wrapper's own trie.
	protected boolean containsFullKey(Key key) {
		synchronized(_target){
			return _target.containsFullKey(key);
		}
	}

	protected boolean containsPartialKey(Key key) {
		synchronized(_target){
			return _target.containsPartialKey(key);
		}
	}

	protected Object get(Key key) {
		synchronized(_target){
			return _target.get(key);
		}
	}

	protected Object put(Key key, Object o) throws InvalidKeyException {
		synchronized(_target){
			return _target.put(key, o);
		}
	}

	protected Object remove(Key key) {
		synchronized(_target){
			return _target.remove(key);
		}
	}

	protected AbstractTrie subTrie(Key key) {
		synchronized(_target){
			return _target.subTrie(key);
		}
	}
	
	
	
}
