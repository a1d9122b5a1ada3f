package com.ibm.imc.algorithms.trie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class implements the Trie algorithm.
 * 
 */
abstract class AbstractTrie implements Cloneable
{
    /**
     * This private class implements the node of the trie; nodes are constructed
     *   of a key and an array of branch nodes.  Leaf nodes have null branch
     *   nodes and store a value.
     * 
     */
    private class TrieNode
    {
        /**
         * A null branch array marks a leaf; once allocated it has exactly _radix slots, and remove
         * resets it to null when the last branch goes.
         */
        TrieNode[] _branchNodes = null;
        Key _key;
        Object _value;
        TrieNode(Key key, Object value)
        {
            // Null arguments leave the fields at their defaults, so a null key or value gives the
            // same node as leaving it unset.
            if (key != null)
                _key = key;
            if (value != null)
                _value = value;
        }
    }
    
    // The trie...
    private TrieNode _root = new TrieNode(null, null);

    // The radix of the trie is determined by the key implementation and
    // needs to be finalized by the subclass when the trie is created.
    protected int _radix;

    /**
     * Counts distinct keys stored; put increases it when a new key is added, remove decreases it.
     */
    private int _size;
    
    protected AbstractTrie()
    {
        super();
    }
    
    /**
     * This method removes every entry from the trie.
     */
    public void clear()
    {
        // A new root, so a clone that shares the old nodes keeps them.
        _root = new TrieNode(null, null);
        _size = 0;
    }

    /**
     * This method determines if there is a full valued entry for the given key.
     * 
     * @param key
     * @return true if the full key exists.
     */
    protected boolean containsFullKey(Key key)
    {
     // Check key and size.
        if (key != null && key.size() > 0)
        {
            // A key whose stored value is null is reported as absent, since get cannot tell the
            // two apart.
            Object value = get(key);
            if (value != null)
                return true;
        }
        return false;
    }

    /**
     * This method determines if there are valued entries for the given partial
     *   key.
     * 
     * @param key
     * @return true if the partial key exists.
     */
    protected boolean containsPartialKey(Key key)
    {
        TrieNode entryPoint = _root;
        int keySize = (key != null) ? key.size() : 0;

        if (key != null && key.size() > 0)
        {
            for (int index = 0; index < keySize; index++)
            {
                int keyIndex = key.indexElementAtPosition(index);
                // Entry point has no branches...
                if (entryPoint._branchNodes == null)
                {
                    // A leaf holds a full key, so the walk ends here; a prefix counts only if it
                    // is strictly shorter than the stored key and matches it element by element.
                    if (entryPoint._key != null && keySize < entryPoint._key.size())
                    {
                        for (int y = 0; y < keySize; y++)
                        {
                            if (key.indexElementAtPosition(y) != entryPoint._key.indexElementAtPosition(y))
                                return false;
                        }
                        return true;
                    }
                    // The leaf key is too short, equal in length or absent, so the partial key is
                    // not a proper prefix.
                    return false;
                }
                entryPoint = entryPoint._branchNodes[keyIndex];
                if (entryPoint == null)
                    return false;
                else if (index == keySize-1)
                {
                    // A node with branches has longer keys below it; a leaf needs a longer stored
                    // key for this key to be a proper prefix.
                    if (entryPoint._branchNodes != null)
                    	return true;
                    else if (entryPoint._key.size() > keySize)
                        return true;
                    else
                        return false;
                }
            }
        }
        return false;
    }

    protected Object get(Key key)
    {
        TrieNode entryPoint = _root;
        int keySize = (key != null) ? key.size() : 0;
        if (key != null && key.size() > 0)
        {
            for (int index = 0; index < keySize; index++)
            {
                int keyIndex = key.indexElementAtPosition(index);
                if (entryPoint._branchNodes == null)
                {
                    // A leaf holds its full key, so an entry reached early is found only when the
                    // whole key equals the stored one.
                    if (entryPoint._key != null && entryPoint._key.equals(key))
                    {
                        return entryPoint._value;
                    }
                    return null;
                }
                entryPoint = entryPoint._branchNodes[keyIndex];
                if (entryPoint == null)
                    return null;
                else if (index == keySize-1)
                {
                    // The node at the last element may hold a longer key or only a branch, so the
                    // stored key must still equal the requested key.
                    if (key.equals(entryPoint._key))
                    	return entryPoint._value;
                    else
                    	return null;
    
                }
            }
        }
    	return null;
    }

    /**
     * This method answers if the trie is empty
     * 
     * @return true if empty
     */
    public boolean isEmpty()
    {
        if (_size > 0)
            return false;
        return true;
    }

    /**
     * This method returns the keys of the trie in element order, a key before
     *   its extensions.
     * 
     * @return an Iterator over copies of the stored keys.
     */
    public Iterator keys()
    {
        List keys = new ArrayList();
        addKeys(_root, keys);
        return keys.iterator();
    }

    /**
     * This method adds copies of the keys stored at and below the node to the list.
     * 
     * @param entryPoint
     * @param keys
     */
    private void addKeys(TrieNode entryPoint, List keys)
    {
        // A node holds either a leaf key or the key that ends at its depth, which comes before the
        // longer keys on its branches.
        if (entryPoint._key != null)
            keys.add(entryPoint._key.copy());
        if (entryPoint._branchNodes != null)
        {
            for (int index = 0; index < entryPoint._branchNodes.length; index++)
            {
                if (entryPoint._branchNodes[index] != null)
                    addKeys(entryPoint._branchNodes[index], keys);
            }
        }
    }

    protected Object put(Key key, Object value) throws InvalidKeyException
    {
        int keySize;
        
        // Check key and size.
        if (key != null && key.size() > 0)
        {  
            // Check for valid positions.
            if (!checkKey(key, 0))
                throw new InvalidKeyException();
            
            // Make a copy of the key
            key = key.copy();

            // Set start of pointer chase the root.
            TrieNode entryPoint = _root;
            
            keySize = key.size();

            for (int index = 0; index < keySize; index++)
            {
                int keyIndex = key.indexElementAtPosition(index);
                if (keyIndex == -1)
                    throw new InvalidKeyException();
                
                // Check if node has branches
                if (entryPoint._branchNodes != null) 
                {
                    // Check if we are at the end of the key...
                    if (index == keySize -1)  
                    {
                        // Check if key matches an existing key in a branch node. 
                        if (entryPoint._branchNodes[keyIndex] != null)
                        {
                            // Move to the next node in the chain...
                            entryPoint = entryPoint._branchNodes[keyIndex];
                            // A branch node carries a value only if a key ending here was added
                            // before; a new key raises the size, an existing one is only updated.
                            if (entryPoint._branchNodes != null)
                            {
                                // If node does not contain a value then update key.
                                if (entryPoint._value == null)
                                {
                                    // Set the entry key to full key.
                                    entryPoint._key = key;
                                    updateNodeValue(entryPoint, value);
                                    _size++;
                                    return null;
                                }
                                else
                                    return updateNodeValue(entryPoint, value);
                            }
                            else //It's a leaf node so check the existing key
                            {
                                if (key.equals(entryPoint._key))
                                    return updateNodeValue(entryPoint, value);
                                else 
                                {
                                    // Leaf node has to be split.
                                    entryPoint = splitNode(index+1, keyIndex, key, value, entryPoint);
                                    _size++;
                                    return null;
                                }
                            }  
                        }
                        else // No key match on branch node
                        {
                            // Keys are stored as soon as they reach an empty slot, so one leaf can
                            // hold a key longer than its depth.
                            entryPoint._branchNodes[keyIndex] = new TrieNode(key, value);
                            _size++;
                            return null;
                        }
                    }
                    else // Not yet at the end of the key
                    {
                        // Check if we can reuse an existing branch node...
                        if (entryPoint._branchNodes[keyIndex] == null) 
                        {
                            entryPoint._branchNodes[keyIndex] = new TrieNode(key, value);
                            _size++;
                            return null;
                        }
                        // Otherwise move on to the branch node
                        entryPoint = entryPoint._branchNodes[keyIndex];
                    }
                }
                else // Node is a leaf
                {
                    if (key.equals(entryPoint._key))
                        return updateNodeValue(entryPoint, value);
                    
                    // Check if we can use the root, if not split the node.
                    else if (entryPoint != _root || !addNodeToRoot(keyIndex, key, value, entryPoint)) 
                    {
                        entryPoint = splitNode(index, keyIndex, key, value, entryPoint);
                        // After a split the returned node has branches when both keys are placed;
                        // a returned leaf means the keys still share the next element.
                        if (entryPoint._branchNodes != null)
                        {
                            _size++;
                            return null;
                        }
                        else if (index == keySize-1)
                        {
                            // At the last element of the new key, the remaining leaf is split once
                            // more so the new key can sit on the branch node.
                            entryPoint = splitNode(index+1, keyIndex, key, value, entryPoint);
                            _size++;
                            return null;
                        }
                    }
                    else // We modified the root
                    {
                    	_size++;
                    	return null;
                    }
                }
            }
        }
        else
            throw new InvalidKeyException();
        // Reached only when a split returns a leaf before the last element; the loop then carries
        // on from that leaf.
        return null;
    }

    /**
     * This method checks a key for invalid key positions (alphabet indexes that
     *   are out of range).
     *   
     * @param key
     * @param fromPosition
     * @return true if all positions from fromPosition are valid.
     */
    private boolean checkKey(Key key, int fromPosition)
    {
        // For example, with fromPosition 0 and key "A?B" where '?' is not in the alphabet,
        // position 1 gives -1 and the method returns false.
        for (int index=fromPosition; index < key.size(); index++)
        {
            int keyIndex = key.indexElementAtPosition(index);
            if (keyIndex == -1)
                return false;
        }
        return true;
    }

    /**
     * This method implements a first and second tier for the trie root.
     *   On the first entry the new entry is placed
     *   directly into the root leaf.  If the second key is a disparate character
     *   then the entries are placed on a branch node.
     * 
     * 
     * @param newKeyIndex
     * @param newKey
     * @param newValue
     * @param entryPoint
     * @return boolean indicating a root change occurred.
     * @throws InvalidKeyException
     */
    private boolean addNodeToRoot(int newKeyIndex, Key newKey, Object newValue, TrieNode entryPoint) throws InvalidKeyException
    {
        // Only an empty root, with no key and no branches, is reused to hold the first entry
        // directly.
        if (entryPoint == _root && _root._branchNodes == null && _root._key == null)
        {
            // Root is empty so reuse it.
            _root._key = newKey;
            _root._value = newValue;
            return true;
        }
        else if (entryPoint == _root)
        {
            // Check if the first characters of the existing and new key match...
            // If not create the array and place two leaf objects!
            int keyIndex = _root._key.indexElementAtPosition(0);
            // The two keys start with different elements, so each can go in its own root slot with
            // no further split.
            if (newKeyIndex != keyIndex)
            {
                TrieNode savedRootNode = new TrieNode(_root._key, _root._value);
                _root._branchNodes = new TrieNode[_radix];
                _root._key = null;
                _root._value = null;
                _root._branchNodes[keyIndex] = savedRootNode;
                TrieNode newEndNode = new TrieNode(newKey, newValue);
                _root._branchNodes[newKeyIndex] = newEndNode;
                return true;
            }
        }
        // Same first element: the caller splits the root instead.
        return false;
    }

    protected Object remove(Key key)
    {
        if (key == null || key.size() == 0)
            return null;
        int keySize = key.size();
        TrieNode[] path = new TrieNode[keySize];
        TrieNode entryPoint = _root;
        int depth = 0;
        // Walk down to the leaf that holds the key, or to the node at its last element.
        while (entryPoint._branchNodes != null && depth < keySize)
        {
            path[depth] = entryPoint;
            entryPoint = entryPoint._branchNodes[key.indexElementAtPosition(depth++)];
            if (entryPoint == null)
                return null;
        }
        if (!key.equals(entryPoint._key))
            return null;
        Object value = updateNodeValue(entryPoint, null);
        entryPoint._key = null;
        _size--;

        // Prune upwards: a node left with no branches becomes a leaf, and a leaf with no key is
        // taken off its parent, so no walk meets an empty node. The root stays as an empty leaf.
        while (true)
        {
            if (entryPoint._branchNodes != null)
            {
                for (int index = 0; index < entryPoint._branchNodes.length; index++)
                {
                    if (entryPoint._branchNodes[index] != null)
                        return value;
                }
                entryPoint._branchNodes = null;
            }
            if (entryPoint._key != null || depth == 0)
                return value;
            entryPoint = path[--depth];
            entryPoint._branchNodes[key.indexElementAtPosition(depth)] = null;
        }
    }

    /**
     * This method returns the number of keys in the trie.
     * 
     * @return int number of keys in the trie.
     */
    public int size()
    {
        return _size;
    }


    /**
     * This method turns a leaf node into a branch node and places the existing
     *   entry and the new entry below it where they differ.
     *   
     * @param partialKeySize
     * @param keyIndex
     * @param key
     * @param value
     * @param entryPoint
     * @return the node to continue from (the saved end node if the keys still share
     *   the next element).
     * 
     * @throws InvalidKeyException
     */
    private TrieNode splitNode(int partialKeySize, int keyIndex, Key key, Object value, TrieNode entryPoint) throws InvalidKeyException
    {
        // The old entry is moved into a fresh node before the fields are cleared, so its key and
        // value are kept.
        TrieNode savedEndNode = new TrieNode(entryPoint._key, entryPoint._value);
        entryPoint._branchNodes = new TrieNode[_radix];
        entryPoint._key = null;
        entryPoint._value = null;

        // The end node has a shorter key so we need to create a branch node.
        if (savedEndNode._key.size() == partialKeySize)
        {
            entryPoint._key = savedEndNode._key;
            updateNodeValue(entryPoint, savedEndNode._value);
            TrieNode newEndNode = new TrieNode(key, value);
            
            // Now we can create the new node.
            entryPoint._branchNodes[keyIndex] = newEndNode;
            return entryPoint;
        }
        // The supplied key has a shorter key so we need to create a branch node.
        else if (key.size() == partialKeySize)
        {
            // We create the branch node for the new key.
            entryPoint._key = key;
            updateNodeValue(entryPoint, value);

            // The old key is longer, so its next element chooses its slot; this assumes the old
            // and new keys differ.
            int savedKeyIndex = savedEndNode._key.indexElementAtPosition(partialKeySize);
            // Now we can restore the old end node...
            entryPoint._branchNodes[savedKeyIndex] = savedEndNode;
            return entryPoint;
        }
        else if (savedEndNode._key.size()-1 >= partialKeySize)
        {
            int savedKeyIndex = savedEndNode._key.indexElementAtPosition(partialKeySize);

            // The keys split at this element, so each goes in its own slot and no further split is
            // needed.
            if (savedKeyIndex != keyIndex)
            {
                // Restore the old end node... first.
                entryPoint._branchNodes[savedKeyIndex] = savedEndNode;

                // Now create an entry under the existing entry using the keyIndex...
                TrieNode newEndNode = new TrieNode(key, value);
                entryPoint._branchNodes[keyIndex] = newEndNode;

                // return the new entry point.
                return entryPoint;
            }
            // If the next element of the new key is shared with the existing key then
            //   the saved end node is placed under it and has to be split further.
            entryPoint._branchNodes[keyIndex] = savedEndNode;
            
            // return the new entry point.
            return savedEndNode;
        }
        // Otherwise the saved end node is restored under its next element.
        else
        {   
            // Restore the old end node... 
            int savedKeyIndex = savedEndNode._key.indexElementAtPosition(partialKeySize);
            entryPoint._branchNodes[savedKeyIndex] = savedEndNode;
            
            return savedEndNode;
        }
    }

    /**
     * This method returns a new trie of the same class holding the entries whose
     *   keys start with the given key, that key included; an empty trie if there are none.
     * 
     * @param key
     * @return the sub-trie.
     */
    protected AbstractTrie subTrie(Key key)
    {
        try
        {
            // The clone keeps the class, radix and alphabet; clear gives it a root of its own.
            AbstractTrie subTrie = (AbstractTrie) clone();
            subTrie.clear();
            for (Iterator keys = keys(); keys.hasNext();)
            {
                Key next = (Key) keys.next();
                int index = 0;
                while (index < key.size() && index < next.size()
                        && key.indexElementAtPosition(index) == next.indexElementAtPosition(index))
                    index++;
                if (index == key.size())
                    subTrie.put(next, get(next));
            }
            return subTrie;
        }
        catch (CloneNotSupportedException | InvalidKeyException e)
        {
            // The trie is Cloneable and its stored keys are valid, so neither is thrown.
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * This method updates a leaf entry value and returns the previous value.
     * 
     * @param entryPoint the reference to the leaf entry.
     * @param value the new value of the leaf entry.
     * @return the old value of the leaf entry.
     */
    private Object updateNodeValue(TrieNode entryPoint, Object value)
    {
        // The value is replaced even if the new one is null; the old value goes back to the
        // caller.
        Object temp = entryPoint._value;
        entryPoint._value = value;
        return temp;
    }

}
