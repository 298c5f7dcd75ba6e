package com.intellij.ide.handlers;

public interface Handler
{

}
