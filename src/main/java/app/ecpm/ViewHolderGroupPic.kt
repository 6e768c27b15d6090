/*
 * The views of the three-picture feed ad layout.
 */
package app.ecpm

class ViewHolderGroupPic : FeedViewHolder()
