/*
 * Handles the settings screen's return image. On release it copies the three checkbox states into
 * game.settings, disposes the settings screen, returns to a new MainMenuScreen and displays an ad.
 * Toggling a box changes nothing by itself, so settings are written only here; GameScreen reads
 * them when a level starts.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;

class SettingsReturnListener extends InputListener {
    final SettingsScreen owner;
    private final Actor button;
    private final BounceBallGame game;
    private final CheckBox musicBox;
    private final CheckBox songBox;
    private final CheckBox controllerBox;
    private final AdController platform;

    SettingsReturnListener(SettingsScreen owner, Actor button, BounceBallGame game, CheckBox music, CheckBox song, CheckBox controller, AdController platform) {
        this.owner = owner;
        this.button = button;
        this.game = game;
        musicBox = music;
        songBox = song;
        controllerBox = controller;
        this.platform=platform;


    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button1) {

        button.setSize(owner.smallSize, owner.smallSize);

        // Returning true makes scene2d deliver touchUp, where the save happens.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button1) {
        button.setSize(owner.largeSize, owner.largeSize);


        // Saved before the screen change, so the new menu and any later GameScreen see the new
        // values.
        game.settings.setMusicEnabled(musicBox.isChecked());
        game.settings.setSongEnabled(songBox.isChecked());
        game.settings.setControllerEnabled(controllerBox.isChecked());
        owner.dispose();
        owner.game.setScreen(new MainMenuScreen(owner.game,platform)); // go back to menu screen
        owner.platform.displayAd();//display an ad when returning to the menu screen

    }
}
