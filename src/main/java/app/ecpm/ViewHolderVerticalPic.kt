/*
 * The views of the vertical-picture feed ad layout.
 */
package app.ecpm

class ViewHolderVerticalPic : FeedViewHolder()
