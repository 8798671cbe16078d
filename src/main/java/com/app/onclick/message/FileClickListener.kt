/*
 * Starts a download of the file at the given adapter position, through the hosting
 * MessageFragment, using that item's server path and file name. Both variant branches make the
 * identical call.
 */
package com.app.onclick.message

import android.view.View

class FileClickListener(
    private  val adapter: MessageAdapter,
    private val position: Int,
    private val variant: Int
):
View.OnClickListener{
    override fun onClick(view: View?) {
        when(variant){
            0->{
                //download for file click
                (adapter.fragment as MessageFragment).downloadFile(adapter.items[position].serverFilePath,adapter.items[position].fileName)
            }
            else ->{
                (adapter.fragment as MessageFragment).downloadFile(adapter.items[position].serverFilePath,adapter.items[position].fileName)
            }
        }
    }

}
