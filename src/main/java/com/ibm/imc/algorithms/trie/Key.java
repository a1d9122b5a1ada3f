package com.ibm.imc.algorithms.trie;

/**
 * Elements map to integers in 0..radix-1 of the matching trie. Position 0 is the element nearest
 * the root.
 */
public interface Key {

	/**
	 * Provide a copy of this key.
	 * 
	 * @return A clone of this Key object.
	 */
	public abstract Key copy();

	/**
	 * Return true if the Keys match.
	 * 
	 * @param key
	 *            The key to match this Key against.
	 * @return True if the Keys match.
	 */
	public abstract boolean equals(Key key);

	/**
	 * Determine the key's hash code.
	 * 
	 * @return the key's hash code.
	 */
	public abstract int hashCode();

	/**
	 * Get the size of the key.
	 * 
	 * @return the size of the key
	 */
	public abstract int size();

	/**
	 * Return the integer representation of the element at the position relative
	 * to root (repeat - root is at position 0).
	 * 
	 * @param position
	 *            Element position relative to root.
	 * @return Element's integer representation, NULL_INDEX if indeterminate.
	 */
	public abstract int indexElementAtPosition(int position);

}
