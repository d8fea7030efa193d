/*
 * Settings page with three checkboxes for music, song and controller, each starting from
 * game.settings, and a return image whose SettingsReturnListener writes them back. It requests an
 * ad on construction, which the return listener later displays.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.assets.AssetLoader;

public class SettingsScreen extends BaseScreen {

    AdController platform;

    public SettingsScreen(BounceBallGame game,AdController platform) {
        super(game);
        this.platform=platform;

        // The labels are empty; the skin styles "music", "song" and "controller" give each box its
        // look.
        CheckBox music = new CheckBox("", AssetLoader.skin, "music");
        CheckBox song = new CheckBox("", AssetLoader.skin, "song");
        CheckBox controller = new CheckBox("", AssetLoader.skin, "controller");
        platform.requestAd();
        // change the check state according to the boolean value recorded in game data
        music.setChecked(game.settings.isMusicEnabled());
        song.setChecked(game.settings.isSongEnabled());
        controller.setChecked(game.settings.isControllerEnabled());


        //return button
        Image returnButton = loadImage("return.png");
        returnButton.setSize(largeSize, largeSize);
        returnButton.addListener(new SettingsReturnListener(this, returnButton,
                game, music, song, controller,platform));


        topTable.add(new Label("Settings", AssetLoader.skin, "stitle")).center();

        // All three boxes share one row at smallSize, 48 by 48.
        centerTable.add(music).expandX().size(smallSize, smallSize);
        centerTable.add(song).expandX().size(smallSize, smallSize);
        centerTable.add(controller).expandX().size(smallSize, smallSize);


        // The size is read from the image after setSize, so the cell is largeSize square.
        bottomTable.add(returnButton).expandX().size(returnButton.getWidth(), returnButton.getHeight());


    }


}
