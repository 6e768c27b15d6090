/*
 * The views of the large-picture feed ad layout.
 */
package app.ecpm

class ViewHolderLargePic : FeedViewHolder()
