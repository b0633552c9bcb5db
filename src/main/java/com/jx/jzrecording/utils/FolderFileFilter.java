/*
 * Accepts every directory, plus any file whose text after its last dot fully matches one of the
 * listed audio extensions regardless of case, so listings keep browsable folders and audio files.
 */
package com.jx.jzrecording.utils;

import java.io.File;
import java.io.FileFilter;

public class FolderFileFilter implements FileFilter {

    private final String REGEX = "(?i)mp3|m4a|wav|aac|flac|wma|awb|ogg|mp2|m4r|ac3|amr|aif|aiff|aifc|caf|au|dff|dsd|dsf|dst|mmf|wv|voc|3gpp|m4b|sacd|cda|kya|vms|mgg|mgg0|mgg1|mggl|mflac|mflac0|qmc0|qmc2|qmc3|qmcogg|qmcflac|bkcmp3|bkcflac|tkm|vpr|kgm|kgma|kwm|ncm|x2m|x3m|xm|kgtemp|kg!|s48|mg3d|mka|ape|dts|mpga|oggl|silk|slk|aud|nrg";
    private String tempFileType;

    @Override
    public boolean accept(File file) {
        if(file.isDirectory()){
            return true;
        }
        if(file.getName().contains(".")){
            tempFileType=file.getName().substring(file.getName().lastIndexOf('.')+1);
            // matches needs the whole extension to equal one alternative, so "mp3x" fails.
            return tempFileType.matches(REGEX);
        }
        return false;
    }
}
