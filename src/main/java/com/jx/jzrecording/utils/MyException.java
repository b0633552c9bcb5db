/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.jx.jzrecording.utils;

public class MyException extends RuntimeException {

    public MyException(String message) {

        super(message);

    }
}
