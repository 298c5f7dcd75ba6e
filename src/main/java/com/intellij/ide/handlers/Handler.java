package com.intellij.ide.handlers;

/**
 * A handler the key classes keep an array of; nothing here calls into it, so it has no members.
 */
public interface Handler
{

}
