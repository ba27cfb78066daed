package com.github.zalmefen.recyclerview;

/**
 * Used as placeholder for missing types.
 */
public class Dummy {
}
