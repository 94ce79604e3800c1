/*
 * Holds a set of pending writes as a Tree of Nodes keyed by Path, where a value stored at a path
 * covers everything below it. addWrite and addWrites return a new CompoundWrite, or this one when
 * nothing changes, and never modify the stored tree field. getCompleteNode and childCompoundWrite
 * read back data that a write at or above a path fully covers. resolveWrite applies a write tree
 * onto an existing Node. Equality, hashing and toString all go through toMap.
 */
package app.database.core;

import utilities.Constants;
import utilities.Tree;
import utilities.Validation;

import snapshot.ChildKey;
import snapshot.Node;

import app.ads.TypedHolder;

import partners.PartnerInfoHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CompoundWrite implements Iterable {

    public static final CompoundWrite EMPTY = new CompoundWrite(new Tree(null));
    public final Tree tree;

    public CompoundWrite(Tree tree) {
        this.tree = tree;
    }

    /**
     * If the write tree has a value at its root, that value replaces the node at path outright.
     * Otherwise each child tree is applied recursively. A priority child is held back and written
     * only after all the other children.
     */
    public static Node resolveWrite(Path path, Tree writeTree, Node node) {
        if (writeTree.value != null) {
            return node.updateChild(path, (Node) writeTree.value);
        }
        Iterator iterator = writeTree.children.iterator();
        Node priorityWrite = null;

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Tree childTree = (Tree) entry.getValue();
            ChildKey childKey = (ChildKey) entry.getKey();
            if (childKey.equals(ChildKey.PRIORITY)) {
                Validation.check("Priority writes must always be leaf nodes", childTree.value != null);
                priorityWrite = (Node) childTree.value;
            } else {
                node = resolveWrite(path.child(childKey), childTree, node);
            }
        }

        // Because the priority is applied last, it lands only where the other writes left data at
        // path. If the node there is empty, the priority write is dropped.
        if (!node.getChild(path).isEmpty() && priorityWrite != null) {
            return node.updateChild(path.child(ChildKey.PRIORITY), priorityWrite);
        }

        return node;
    }

    public static CompoundWrite fromMap(HashMap map) {
        Tree result = Tree.EMPTY;

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Tree childTree = new Tree((Node) entry.getValue());
            result = result.setTree((Path) entry.getKey(), childTree);
        }

        return new CompoundWrite(result);
    }

    /**
     * An empty path replaces every earlier write with a single root write.
     */
    public CompoundWrite addWrite(Path path, Node node) {
        if (path.isEmpty()) {
            return new CompoundWrite(new Tree(node));
        } else {
            // When a write already exists at or above path, the new node is merged into that write
            // instead of being stored as a separate entry. For example, with an existing write at
            // /a, a new write at /a/b/c updates child b/c of the /a node.
            Path rootMostPath = this.tree.findRootMostMatchingPath(path, Constants.HAS_VALUE);
            Tree updatedTree;
            if (rootMostPath != null) {
                Path relativePath = Path.getRelative(rootMostPath, path);
                Node value = (Node) this.tree.get(rootMostPath);
                ChildKey front = relativePath.getFront();
                // When the relative path starts with the priority key and the existing value has
                // nothing at the rest of that path, the write is ignored and this instance is
                // returned unchanged.
                if (front != null && front.equals(ChildKey.PRIORITY) && value.getChild(relativePath.popFront()).isEmpty()) {
                    return this;
                } else {
                    Node updatedNode = value.updateChild(relativePath, node);
                    updatedTree = this.tree.set(rootMostPath, updatedNode);
                    return new CompoundWrite(updatedTree);
                }
            } else {
                // No write covers path, so the node is stored as its own subtree at path.
                updatedTree = this.tree.setTree(path, new Tree(node));
                return new CompoundWrite(updatedTree);
            }
        }
    }

    public CompoundWrite addWrites(Path path, CompoundWrite writes) {
        Tree writesTree = writes.tree;
        TypedHolder visitor = new TypedHolder(path, 10);
        return (CompoundWrite) writesTree.fold(Path.EMPTY, visitor, this);
    }

    /**
     * Returns the writes relative to path. If a write covers path, its child at path becomes the
     * single root write; otherwise the subtree under path is used.
     */
    public CompoundWrite childCompoundWrite(Path path) {
        if (path.isEmpty()) {
            return this;
        } else {
            Node node = this.getCompleteNode(path);
            return node != null ? new CompoundWrite(new Tree(node)) : new CompoundWrite(this.tree.subtree(path));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other != null && other.getClass() == this.getClass()) {
            CompoundWrite write = (CompoundWrite) other;
            // Comparing the collected path-to-node maps makes two instances equal whenever they
            // hold the same writes, regardless of how their trees were built.
            return write.toMap().equals(this.toMap());
        } else {
            return false;
        }
    }

    /**
     * Takes the node at path from the nearest write at or above it, and returns null when no write
     * covers path. For example, a write at /a with path /a/b returns child b of that node.
     */
    public Node getCompleteNode(Path path) {
        PartnerInfoHolder predicate = Constants.HAS_VALUE;
        Tree writeTree = this.tree;
        Path rootMostPath = writeTree.findRootMostMatchingPath(path, predicate);
        if (rootMostPath != null) {
            return ((Node) writeTree.get(rootMostPath)).getChild(Path.getRelative(rootMostPath, path));
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Hashing the same map that equals compares keeps hashCode consistent with equals.
        return this.toMap().hashCode();
    }

    /**
     * Collects the writes of the tree into a map.
     */
    public HashMap toMap() {
        HashMap map = new HashMap();
        MapCollector collector = new MapCollector(map);
        Path root = Path.EMPTY;
        Tree tree = this.tree;
        // MapCollector fills map as a side effect of the fold, so the null starting value and the
        // fold's result are not used.
        tree.fold(root, collector, null);
        return map;
    }

    @Override
    public Iterator iterator() {
        return this.tree.iterator();
    }

    @Override
    public String toString() {
        return "CompoundWrite{" + toMap().toString() + "}";
    }
}
