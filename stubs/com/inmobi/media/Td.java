package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class Td {}
