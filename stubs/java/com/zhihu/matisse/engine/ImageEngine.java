package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse (stubs/): the picker's image loader. The system picker draws its own
 * thumbnails, so nothing is asked of it.
 */
public interface ImageEngine {
}
