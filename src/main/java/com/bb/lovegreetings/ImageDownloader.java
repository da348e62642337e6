/*
 * The constructor takes the bitmap on the caller's thread, doInBackground writes it as a PNG file
 * off the main thread and hands back the File, or null on failure, and onPostExecute acts on that
 * result on the main thread. An instance made with only a context leaves bitmap, name and mode
 * unset and is there for loadBitmapFromView.
 */
package com.bb.lovegreetings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the picture of an ImageView as PNG in the Constants.downloadFolderName folder on external
 * storage, then, in mode "download", says where, or, in mode "share", offers it to other apps.
 * Also snapshots a view for the wallpaper.
 */
public class ImageDownloader extends AsyncTask<Void, Void, File> {

    Context context;
    Bitmap bitmap;
    String fileName;
    String mode;

    public ImageDownloader(Context context) {
        this.context = context;
    }

    public ImageDownloader(Activity activity, ImageView imageView, String fileName, String mode) {
        this.context = activity;
        // Requires the ImageView to hold a BitmapDrawable; the bitmap is taken now, before the
        // task runs.
        this.bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        this.fileName = fileName;
        this.mode = mode;
    }

    // The view drawn into a bitmap of its own size.
    public Bitmap loadBitmapFromView(View v) {
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Override
    protected File doInBackground(Void... params) {
        File folder = new File(Environment.getExternalStorageDirectory(), Constants.downloadFolderName);
        // The result is ignored: if the folder cannot be made, the stream below throws an
        // IOException and the task returns null.
        folder.mkdirs();
        File file = new File(folder, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // Runs on the main thread; null means the write failed, and any mode other than "share"
        // gets the saved-to toast.
        if (file == null) {
            Toast.makeText(context, "Could not save the image", Toast.LENGTH_SHORT).show();
        } else if (mode.equals("share")) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            context.startActivity(Intent.createChooser(share, "Share Image"));
        } else {
            Toast.makeText(context, "Image saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        }
    }
}
