/*
 * Couples a dynamic Box2D circle with a sprite to make the player ball. Each frame, update copies
 * the body position into the sprite, spins the sprite from the horizontal velocity and adds tilt
 * steering. It then applies any respawn queued by requestRespawn, moving the body to game.origin
 * and snapping the camera there. grow and shrink swap the radius, sprite size, texture and gravity
 * scale together. The water gravity calls act only on the big ball.
 */
package security.bounceball.bounceballclassic.ball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import security.bounceball.bounceballclassic.level.CameraUtils;
import security.bounceball.bounceballclassic.screens.GameScreen;

public class Ball extends Sprite {

	public Body body;
	public World world;
	public boolean active;
	public final float maxSpeed = 10f;
	private GameScreen game;
	private boolean respawnPending;
	private TextureRegion smallRegion;
	private TextureRegion bigRegion;
	private boolean big;
	
	public Ball(GameScreen screen, float x, float y){
		super();
		game = screen;
		this.world = game.getWorld();
		active = false;
		smallRegion = new TextureRegion(game.getGame().assets.getAtlas("ball").findRegion("small_ball"), 0, 0, 64, 64);
		bigRegion = new TextureRegion(game.getGame().assets.getAtlas("ball").findRegion("big_ball"), 0, 0, 128, 128);
		createBody(x, y);
		// A width of 64/60 matches the 32/60 body radius, so the sprite covers the circle; the 0,0
		// position is overwritten by the first update.
		setBounds(0, 0, 64/60f, 64/60f);
		setRegion(smallRegion);
		setOriginCenter();
	}

	private void createBody(float x_pos, float y_pos){
		BodyDef bodyDef = new BodyDef();  
		bodyDef.position.set(x_pos, y_pos);
		bodyDef.type = BodyDef.BodyType.DynamicBody;

		body = world.createBody(bodyDef);

		FixtureDef fixtureDef = new FixtureDef();
		CircleShape shape = new CircleShape();
		// Basic shape
		shape.setRadius(32/60f);
		//Object filters
		fixtureDef.filter.categoryBits = 4;
		fixtureDef.filter.maskBits = 1979;

		fixtureDef.shape = shape;

		fixtureDef.friction = 0.4f;
		fixtureDef.restitution = 0.3f;

		Fixture fixture = body.createFixture(fixtureDef);
		// Contact code can get this ball back from the fixture's user data.
		fixture.setUserData(this);

		body.setGravityScale(2.7f);
	}
	
	public void update(float delta){
		//Move the sprite to match the body position
		setPosition(body.getPosition().x - getWidth() / 2, body.getPosition().y - getHeight() / 2 + 1f/60);
		//Rotate the sprite to match the physics
		final float vel = body.getLinearVelocity().x;
		// Example: a velocity of 2 turns the sprite by -3.6 degrees this frame, and -2 turns it by
		// +3.6.
		if(vel > 0){
			spinLeft(-vel * 1.8f);
		}
		if(vel < 0){
			spinRight(-vel * 1.8f);
		}
		steer(delta, vel);
		// The move waits for update, so contact handlers such as ItemBody.onContact only set a
		// flag; game.origin holds whatever CheckpointBody.onContact last copied into it.
		if (respawnPending) {
			body.setTransform(game.origin, 0);
			CameraUtils.snapCamera(game.camera, game.origin);
			respawnPending = false;
		}
	}

	private void steer(float delta, float vel) {
		if (game.getGame().settings.isControllerEnabled()) {
			float step = Gdx.input.getAccelerometerY() * 10f * delta;
			// The impulse grows with tilt and frame time: accelerometer Y of 3 at delta 1/60 gives
			// 0.5. It is added only while speed stays within 8 either way, so tilt alone stops
			// pushing beyond that.
			if (vel <= maxSpeed*0.8f && vel >= -maxSpeed*0.8f) {
				body.applyLinearImpulse(new Vector2(step, 0), body.getWorldCenter(), true);
			}
		}
	}
	
	/**
	 * Receives negative angles; at or below 1 degree the rotation wraps to 360 instead of going
	 * below zero.
	 */
	private void spinLeft(float speed){
		if(getRotation() <= 1){
			setRotation(360);
		}
		else {
			rotate(speed);
		}
	}
	
	/**
	 * Receives positive angles; at 360 or above the rotation wraps back to 1.
	 */
	private void spinRight(float speed){
		if(getRotation() >= 360){
			setRotation(1);
		}
		else {
			rotate(speed);
		}
	}

	/**
	 * The integer radius is divided by 60, so 46 gives about 0.77; every fixture's shape is
	 * changed in place.
	 */
	public void setRadius(int radius) {
		for (Fixture fixture : body.getFixtureList()) {
			fixture.getShape().setRadius(radius / 60f);
		}
	}

	/**
	 * Radius 46 and size 92/60 keep body and sprite matched; 2.4 is also the value restoreGravity
	 * returns to.
	 */
	public void grow() {
		big = true;
		setRadius(46);
		setBounds(getX(), getY(), 92/60f, 92/60f);
		setRegion(bigRegion);
		setOriginCenter();
		body.setGravityScale(2.4f);
	}

	public void shrink() {
		big = false;
		setRadius(32);
		setBounds(getX(), getY(), 64/60f, 64/60f);
		setRegion(smallRegion);
		setOriginCenter();
		body.setGravityScale(2.7f);
	}

	public void flipGravity() {
		// Only the big ball reacts; a scale of -0.4 makes it rise, while the small ball keeps 2.7.
		if (!big) {return;}
		body.setGravityScale(-0.4f);
	}

	public void restoreGravity() {
		if (!big) {return;}
		body.setGravityScale(2.4f);
	}

	@Override
	public void draw(Batch batch) {
		super.draw(batch);
	}

	public void requestRespawn() {
		respawnPending = true;
	}
}
