/*
 * Main menu with the title and privacy icon across the top, and the settings, play and exit images
 * in the centre row with empty cells between them. Each image gets its own listener holding this
 * screen. Play, settings and exit shrink on press and act on release, while the icon opens the
 * privacy policy through platform.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;

public class MainMenuScreen extends BaseScreen {
    AdController platform;

    public MainMenuScreen(final BounceBallGame game,final AdController platform) {
        super(game);
        this.platform=platform;

        Image privacyIcon = loadImage("privacy.png");
        privacyIcon.setSize(50, 50);
        privacyIcon.addListener(new PrivacyListener(this));
        // The icon is first added to the stage; the topTable.add call below then reparents it into
        // the table, where it stays.
        stage.addActor(privacyIcon);

        //play button
        Image playButton = loadImage("play.png");
        playButton.setSize(largeSize, largeSize);
        playButton.addListener(new PlayListener(this,playButton, game,platform));

        //settings button image
        Image settingGearButton = loadImage("setting.png");
        settingGearButton.setSize(largeSize, largeSize);
        settingGearButton.addListener(new SettingsListener(this,settingGearButton,platform));

        //exit button
        Image exitButton = loadImage("exit.png");
        exitButton.setSize(largeSize, largeSize);
        exitButton.addListener(new ExitListener(this,exitButton));

        topTable.add(loadImage("title.png")).expandX().center().size(410.f, 80.f);

        //add the privacy icon to the right of the title
        topTable.add(privacyIcon).expandX().right().size(privacyIcon.getWidth(), privacyIcon.getHeight());

        centerTable.add(settingGearButton).expandX().size(settingGearButton.getWidth(), settingGearButton.getHeight());
        // The empty cells space out the three images, each 50 by 50.
        centerTable.add();
        centerTable.add(playButton).expandX().size(playButton.getWidth(), playButton.getHeight());
        centerTable.add();
        centerTable.add(exitButton).expandX().size(exitButton.getWidth(), exitButton.getHeight());




    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void show() {
        super.show();
    }


}
