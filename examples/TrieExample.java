/*
 * Builds a StringKeyTrie with three keys that all begin with "te", then prints one lookup, whether
 * "te" counts as a full key or a partial key, and the entry count.
 */
import com.ibm.imc.algorithms.trie.InvalidKeyException;
import com.ibm.imc.algorithms.trie.StringKey;
import com.ibm.imc.algorithms.trie.StringKeyTrie;

/**
 * Fills a StringKeyTrie with a few keys and prints what it answers.
 */
public class TrieExample {
	public static void main(String[] args) throws InvalidKeyException {
		StringKeyTrie trie = new StringKeyTrie();
		trie.put(new StringKey("tea"), "a drink");
		trie.put(new StringKey("team"), "a group");
		trie.put(new StringKey("ten"), "a number");

		System.out.println("get(team) = " + trie.get(new StringKey("team")));
		// "te" was never put as a key itself, but each stored key starts with it.
		System.out.println("containsFullKey(te) = " + trie.containsFullKey(new StringKey("te")));
		System.out.println("containsPartialKey(te) = " + trie.containsPartialKey(new StringKey("te")));
		System.out.println("size() = " + trie.size());
	}
}
