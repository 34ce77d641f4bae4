package lansatix.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds nothing of its own; all behaviour comes from AppGlideModule.
 */
public class CustomGlide extends AppGlideModule {

}
