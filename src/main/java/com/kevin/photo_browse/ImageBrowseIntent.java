package com.kevin.photo_browse;

/**
 * Extra keys of {@link com.kevin.photo_browse.ui.ImageBrowseActivity}'s intent.
 */
public class ImageBrowseIntent {

    /** int: 0 URL list, 1 single URL, 2 resource id list, 3 single resource id. */
    public static final String PARAM_FLAG_ENUM = "flag_enum";
    /** ArrayList&lt;String&gt; of image URLs. */
    public static final String PARAM_URL_GROUP = "url_group";
    /** String: one image URL. */
    public static final String PARAM_URL_SINGLE = "url_single";
    /** ArrayList&lt;Integer&gt; of drawable resource ids. */
    public static final String PARAM_RES_ID_GROUP = "res_id_group";
    /** int: one drawable resource id. */
    public static final String PARAM_RES_ID_SINGLE = "res_id_single";
    /** int: the page to open at, for lists. */
    public static final String PARAM_POSITION = "position";
}
