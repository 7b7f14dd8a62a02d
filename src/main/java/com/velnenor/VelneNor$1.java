package com.velnenor;

/**
 * Presents the dictionaries dialog of the keyboard; ApplyDictionariesListener and
 * ResetDictionaryListener reach the keyboard through this$0. The listeners name it VelneNor$1, so
 * it is a top-level class of that name ('$' is a legal identifier character), and VelneNor itself
 * must declare no anonymous class that javac would also name VelneNor$1.
 */
public final class VelneNor$1 {
    public final VelneNor this$0;

    public VelneNor$1(VelneNor velneNor) {
        this.this$0 = velneNor;
    }
}
