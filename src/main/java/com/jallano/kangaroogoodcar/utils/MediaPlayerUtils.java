/*
 * Plays a raw resource sound once through one static MediaPlayer and lets callers stop it early.
 * playFromRawFile makes a new player and stores it in mPlayer. The completion listener releases
 * the finished player and clears mPlayer only if it still refers to that player.
 * stopPlayFromRawFile stops it and always clears the field.
 */
package com.jallano.kangaroogoodcar.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerUtils {

    /**
     * Shared by both methods and the completion callback, it holds the latest player or null.
     */
    public static MediaPlayer mPlayer;

    /**
     * Nothing plays unless the ringer is in normal mode, so silent and vibrate stay quiet.
     */
    public static void playFromRawFile(Context context, int rawResId) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);//获取系统音频

        if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){//正常模式
            try{
                mPlayer = new MediaPlayer();
                AssetFileDescriptor file = context.getResources().openRawResourceFd(rawResId) ;
                try{
                    // The offset and length select this resource's bytes within the packaged file;
                    // the descriptor is closed once the data source is set.
                    mPlayer.setDataSource(file.getFileDescriptor(),file.getStartOffset(),file.getLength());
                    file.close();
                    // A freshly created player is not playing, so this branch runs on every
                    // successful setDataSource.
                    if(!mPlayer.isPlaying()){
                        mPlayer.prepare();//准备播放
                        mPlayer.start();//开始播放
                        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if(mp != null){
                                    mp.release();
                                    // 已释放的播放器不能再被使用
                                    if(mPlayer == mp){
                                        mPlayer = null;
                                    }
                                }
                            }
                        });
                    }
                }catch(IOException e){
                    // An IOException from setDataSource or prepare clears the field, so a later
                    // stop call finds nothing to stop.
                    mPlayer = null;
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void stopPlayFromRawFile(){
        // The player is stopped and released only while it is playing; the field is cleared in
        // both cases.
        if(mPlayer != null && mPlayer.isPlaying()){
            mPlayer.stop();//停止音乐回放
            mPlayer.release();//释放资源
        }
        mPlayer = null;
    }
}
