/*
 * The views of the small-picture feed ad layout.
 */
package app.ecpm

class ViewHolderSmallPic : FeedViewHolder()
