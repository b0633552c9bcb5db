package com.jx.jzrecording.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Order of a folder listing: folders before files, each group by name ignoring case.
 */
public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File f1, File f2) {
        if (f1.isDirectory() != f2.isDirectory()) {
            return f1.isDirectory() ? -1 : 1;
        }
        return f1.getName().compareToIgnoreCase(f2.getName());
    }
}
