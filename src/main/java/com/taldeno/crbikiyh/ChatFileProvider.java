/*
 * Final file provider class that adds nothing to FileProviderBase.
 */
package com.taldeno.crbikiyh;

import content.FileProviderBase;

public final class ChatFileProvider extends FileProviderBase {}
