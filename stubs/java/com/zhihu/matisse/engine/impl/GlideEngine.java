package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Stand-in for Matisse (stubs/): the Glide image loader.
 */
public class GlideEngine implements ImageEngine {
}
