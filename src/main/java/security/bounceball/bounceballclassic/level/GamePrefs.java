/*
 * Wraps one libGDX Preferences store holding the reached level and the music, sound and controller
 * flags. Each setter writes one key and flushes at once. The getters supply defaults for keys
 * never written.
 */
package security.bounceball.bounceballclassic.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import security.bounceball.bounceballclassic.BounceBallGame;

public class GamePrefs {
    public Preferences prefs;

    public GamePrefs() {
        prefs = loadPrefs();
    }

    public Preferences loadPrefs() {
        // Every GamePrefs instance opens the same named store, so they all share the same values.
        return Gdx.app.getPreferences("bou_nce_Prefs");
    }

    /**
     * Only raises the stored level. An equal or lower value changes neither the preference nor
     * bestLevel.
     */
    public void setLevel(int level){
        // For example, with 3 stored, setLevel(5) writes 5 and sets bestLevel to 5, while
        // setLevel(3) or setLevel(2) does nothing.
        if(getLevel() < level){
            prefs.putInteger("level",level);
            prefs.flush();
            BounceBallGame.bestLevel = level;
        }
    }
    public void setMusicEnabled(boolean music){
        prefs.putBoolean("music", music);
        prefs.flush();
    }
    /**
     * Despite the method name, the flag is stored under the key "sound", which isSongEnabled reads
     * back.
     */
    public void setSongEnabled(boolean sound)
    {
        prefs.putBoolean("sound",sound);
        prefs.flush();
    }
    public boolean isSongEnabled()
    {
        // The plain getBoolean returns false for a key never written, so sound, music and
        // controller all start off.
        return prefs.getBoolean("sound");
    }
    public void setControllerEnabled(boolean control)
    {
        prefs.putBoolean("control",control);
        prefs.flush();
    }
    public boolean isControllerEnabled(){
        return prefs.getBoolean("control");
    }
    public boolean isMusicEnabled(){
        return prefs.getBoolean("music");
    }
    public int getLevel(){
        int level;
        // A fresh store has no "level" key, so the first level, 1, is reported.
        if(prefs.contains("level")){
            level=prefs.getInteger("level");
        }else{
            level=1;
        } return level;
    }

}
