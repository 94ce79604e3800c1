/*
 * Walks the characters of a CharSequence from index 0 up to, but not including, endIndex,
 * following the CharacterIterator contract. The index stays within 0..endIndex. A read at or past
 * the end returns CharacterIterator.DONE (65535) instead of throwing. The constructor does not
 * check endIndex against the text length, so callers must pass a value no larger than that length.
 */
package compat;

import java.text.CharacterIterator;

/**
 * Implementation of a {@link CharacterIterator} for a {@link CharSequence}
 */
public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public int index;
    public final CharSequence text;

    public CharSequenceIterator(CharSequence charSequence, int end) {
        this.text = charSequence;
        this.endIndex = end;
        this.index = 0;
    }

    @Override // java.text.CharacterIterator
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so the catch is not reached in practice. The
            // copy shares the same text and starts at the same index.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        int i = this.index;
        // An index equal to endIndex means past the end, so an empty range (endIndex 0) gives DONE
        // right away.
        if (i == this.endIndex) {
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return 0;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.index;
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        int i = this.endIndex;
        // On an empty range there is no last character, so the index is set to 0 and DONE is
        // returned.
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        // Stepping off the end clamps the index to endIndex. With endIndex 3 and index 2, next
        // sets the index to 3 and returns DONE, and further calls stay at 3.
        if (i >= i2) {
            this.index = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        int i = this.index;
        // At the start, DONE is returned and the index stays 0.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int position) {
        // endIndex itself is accepted, as the contract allows, and then current returns DONE.
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return current();
        }
        throw new IllegalArgumentException("invalid position");
    }
}
