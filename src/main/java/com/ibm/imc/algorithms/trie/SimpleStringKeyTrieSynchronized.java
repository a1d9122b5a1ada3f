/*
 * Locks each trie call on a wrapped SimpleStringKeyTrie and delegates it there, so several threads
 * can share that one trie. Entries are kept only in _target, and the overridden methods never
 * touch the inherited trie. Code that synchronizes on the target elsewhere joins the same lock.
 */
package com.ibm.imc.algorithms.trie;

import java.util.Iterator;

public class SimpleStringKeyTrieSynchronized extends SimpleStringKeyTrie {

	/**
	 * Holds every entry and is the monitor each method locks.
	 */
	SimpleStringKeyTrie _target;
	
	public SimpleStringKeyTrieSynchronized(SimpleStringKeyTrie target){
		_target = target;
	}
	
	public boolean containsFullKey(SimpleStringKey key) {
		synchronized(_target){
			return _target.containsFullKey(key);
		}
	}

	public boolean containsPartialKey(SimpleStringKey key) {
		synchronized(_target){
			return _target.containsPartialKey(key);
		}
	}

	public Object get(SimpleStringKey key) {
		synchronized(_target){
			return _target.get(key);
		}
	}

	public Object put(SimpleStringKey key, Object o)
			throws InvalidKeyException {
		synchronized(_target){
			return _target.put(key, o);
		}
	}

	public Object remove(SimpleStringKey key) {
		synchronized(_target){
			return _target.remove(key);
		}
	}

	/**
	 * Returns the target's sub-trie without a wrapper, so access through it is not locked.
	 */
	public SimpleStringKeyTrie subTrie(SimpleStringKey key) {
		synchronized(_target){
			return _target.subTrie(key);
		}
	}

	/**
	 * Counts entries in _target rather than in the inherited trie.
	 */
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
	 * Only fetching the iterator is locked; if other threads may change the trie, hold the
	 * target's monitor while iterating.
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
