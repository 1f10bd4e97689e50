package com.obnetra.learnguitar;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.utils.Array;

/**
 * Runs the real LearnGuitar in a LwjglApplication at 480x800, as LearnGuitarDesktop does, and drives
 * it through a scripted Input: taps at points of the 480x800 world (y up) and the Back key. Exit
 * ends the program's loop without ending the test JVM.
 */
class Harness {
	/** A lesson page, the flag its strip toggles, and where Previous, Next and Back lead. */
	static class Lesson {
		final Class<? extends Screen> page;
		final String flag;
		final Class<?> previous, next, menu;

		Lesson(Class<? extends Screen> page, String flag, Class<?> previous, Class<?> next, Class<?> menu) {
			this.page = page;
			this.flag = flag;
			this.previous = previous;
			this.next = next;
			this.menu = menu;
		}
	}

	/** The twenty lesson pages in the order of the level menus. */
	static final List<Lesson> LESSONS = List.of(
			new Lesson(HowToHoldScreen.class, "Beginner1", BeginnerScreen.class, HowToTuneScreen.class, BeginnerScreen.class),
			new Lesson(HowToTuneScreen.class, "Beginner2", HowToHoldScreen.class, BasicTheoryScreen.class, BeginnerScreen.class),
			new Lesson(BasicTheoryScreen.class, "Beginner3", HowToTuneScreen.class, BasicChordsScreen.class, BeginnerScreen.class),
			new Lesson(BasicChordsScreen.class, "Beginner4", BasicTheoryScreen.class, BasicMelodiesScreen.class, BeginnerScreen.class),
			new Lesson(BasicMelodiesScreen.class, "Beginner5", BasicChordsScreen.class, AmplificationScreen.class, BeginnerScreen.class),
			new Lesson(AmplificationScreen.class, "Beginner6", BasicMelodiesScreen.class, MetronomeScreen.class, BeginnerScreen.class),
			new Lesson(MetronomeScreen.class, "Beginner7", AmplificationScreen.class, ReStringingScreen.class, BeginnerScreen.class),
			new Lesson(ReStringingScreen.class, "Beginner8", MetronomeScreen.class, IntermediateScreen.class, BeginnerScreen.class),
			new Lesson(PowerChordsScreen.class, "Intermediate1", IntermediateScreen.class, PentatonicScaleScreen.class, IntermediateScreen.class),
			new Lesson(PentatonicScaleScreen.class, "Intermediate2", PowerChordsScreen.class, VibratoSlidingScreen.class, IntermediateScreen.class),
			new Lesson(VibratoSlidingScreen.class, "Intermediate3", PentatonicScaleScreen.class, HarmonicsScreen.class, IntermediateScreen.class),
			new Lesson(HarmonicsScreen.class, "Intermediate4", VibratoSlidingScreen.class, MoreChordsScreen.class, IntermediateScreen.class),
			new Lesson(MoreChordsScreen.class, "Intermediate5", HarmonicsScreen.class, OctavesScreen.class, IntermediateScreen.class),
			new Lesson(OctavesScreen.class, "Intermediate6", MoreChordsScreen.class, AdvancedScreen.class, IntermediateScreen.class),
			new Lesson(AdvancedStrummingScreen.class, "Advanced1", AdvancedScreen.class, AlternatePickingScreen.class, AdvancedScreen.class),
			new Lesson(AlternatePickingScreen.class, "Advanced2", AdvancedStrummingScreen.class, BestPracticesScreen.class, AdvancedScreen.class),
			new Lesson(BestPracticesScreen.class, "Advanced3", AlternatePickingScreen.class, AdvancedChordsScreen.class, AdvancedScreen.class),
			new Lesson(AdvancedChordsScreen.class, "Advanced4", BestPracticesScreen.class, HammerOnPullOffScreen.class, AdvancedScreen.class),
			new Lesson(HammerOnPullOffScreen.class, "Advanced5", AdvancedChordsScreen.class, MajorScaleScreen.class, AdvancedScreen.class),
			new Lesson(MajorScaleScreen.class, "Advanced6", HammerOnPullOffScreen.class, MajorScaleScreen.class, AdvancedScreen.class));

	// Centres of the action bar buttons and of the "lesson completed" strip.
	static final int[] HOME = {50, 760}, PREVIOUS = {150, 760}, NEXT = {250, 760}, SHARE = {347, 760}, EXIT = {437, 760},
			STRIP = {240, 140};

	static volatile Throwable failure;
	static Harness running;

	static {
		// The preferences live under user.home, which libGDX reads once: point it at a fresh folder
		// before the first start.
		try {
			System.setProperty("user.home", Files.createTempDirectory("learnguitar-home").toString());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure = e);
	}

	final boolean listen;
	LearnGuitar game;
	Thread loop;
	/** The listener methods the program called, when started with a recording listener. */
	final List<String> calls = Collections.synchronizedList(new ArrayList<>());
	/** The guitar clips played since recordGuitarSounds, by file name. */
	final List<String> played = Collections.synchronizedList(new ArrayList<>());
	volatile boolean touched, back;
	volatile int x, y;

	private Harness(boolean listen) {
		this.listen = listen;
	}

	/**
	 * Starts the program on fresh preferences; with listen, through a recording DialogListener in
	 * place of the platform launcher's, else with none, as on the desktop.
	 */
	static Harness start(boolean listen) {
		String arch = System.getProperty("os.arch");
		Assume.assumeTrue("libGDX 0.9.9 has natives for x86 and x86_64 only, not for " + arch,
				arch.matches("x86|i[3-6]86|amd64|x86_64"));
		// A test that failed half-way leaves its run behind.
		if (running != null && running.loop != null && running.loop.isAlive()) running.stop();
		if (Gdx.app != null) {
			Settings.prefs.clear();
			Settings.prefs.flush();
		}
		return new Harness(listen).launch();
	}

	/** Ends this run and starts the program again on the preferences it stored. */
	Harness restart() {
		stop();
		return new Harness(listen).launch();
	}

	private Harness launch() {
		running = this;
		LearnGuitar.DialogListener listener = !listen ? null : (LearnGuitar.DialogListener) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {LearnGuitar.DialogListener.class}, (p, m, a) -> {
					calls.add(m.getName());
					return null;
				});
		game = new LearnGuitar(listener);
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Learn Guitar";
		config.width = 480;
		config.height = 800;
		config.useGL20 = false;
		config.forceExit = false;
		if (Gdx.app != null) {
			// An earlier run leaves its GL behind, which a new display would call before it exists,
			// and LWJGL's Display would open at the desktop's size while it still reports 480x800.
			Gdx.gl = null;
			try {
				Display.setDisplayMode(new DisplayMode(480, 800));
			} catch (LWJGLException e) {
				throw new AssertionError(e);
			}
		}
		new LwjglApplication(game, config);
		final Input real = Gdx.input;
		Gdx.input = (Input) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Input.class}, (p, m, a) -> {
			switch (m.getName()) {
			case "justTouched":
				return touched;
			case "getX":
				return x;
			case "getY":
				return y;
			case "isKeyPressed":
				return back && (Integer) a[0] == Input.Keys.BACK;
			default:
				return m.invoke(real, a);
			}
		});
		// Runnables run only once create() is done, on the program's own thread.
		loop = onGl(Thread::currentThread);
		return this;
	}

	void stop() {
		Gdx.app.exit();
		if (!ended()) throw new AssertionError("the program did not stop");
	}

	/** True once the program's loop has ended, waiting a few seconds for it. */
	boolean ended() {
		try {
			loop.join(5000);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		return !loop.isAlive();
	}

	/** Runs job on the program's thread between two frames and returns its result. */
	<T> T onGl(Callable<T> job) {
		FutureTask<T> task = new FutureTask<>(job);
		Gdx.app.postRunnable(task);
		try {
			return task.get(20, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			throw new AssertionError(e.getCause());
		} catch (Exception e) {
			throw new AssertionError("the program stopped answering", failure != null ? failure : e);
		}
	}

	Screen screen() {
		return onGl(game::getScreen);
	}

	/** Opens a screen as the program does and lets its 0.5 start-up gate pass. */
	Screen show(Class<? extends Screen> page) {
		Screen screen = onGl(() -> {
			Screen s = page.getConstructor(Game.class, LearnGuitar.DialogListener.class).newInstance(game, game.callback);
			game.setScreen(s);
			return s;
		});
		pause(300);
		return screen;
	}

	/** One tap at a point of the 480x800 world, seen by exactly one frame. */
	void tap(int[] point) {
		tap(point[0], point[1]);
	}

	void tap(int wx, int wy) {
		CountDownLatch seen = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			x = wx;
			y = 799 - wy;
			touched = true;
			Gdx.app.postRunnable(() -> {
				touched = false;
				seen.countDown();
			});
		});
		try {
			if (!seen.await(20, TimeUnit.SECONDS)) throw new AssertionError("the program stopped answering", failure);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Holds Back until the screen changes or the program ends. */
	void back() {
		Screen before = screen();
		pause(300);
		back = true;
		for (int i = 0; i < 100 && game.getScreen() == before && loop.isAlive(); i++)
			pause(50);
		back = false;
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Loads the guitar clips again as the program does, each into a recording Sound in place of the
	 * real one, which notes the file it was loaded from, without its ending, when it plays.
	 */
	void recordGuitarSounds() {
		onGl(() -> {
			Audio real = Gdx.audio;
			Gdx.audio = (Audio) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Audio.class}, (p, m, a) -> {
				if (!m.getName().equals("newSound")) return m.invoke(real, a);
				String file = ((FileHandle) a[0]).nameWithoutExtension();
				return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Sound.class}, (q, n, b) -> {
					if (n.getName().equals("play")) played.add(file);
					return n.getReturnType() == long.class ? 0L : null;
				});
			});
			try {
				AssetsAcoustic.load();
				AssetsElectric.load();
			} finally {
				Gdx.audio = real;
			}
			return null;
		});
	}

	/** How many meshes the program holds: one for each SpriteBatch that is not disposed. */
	@SuppressWarnings("unchecked")
	int meshes() {
		return onGl(() -> {
			Field meshes = Mesh.class.getDeclaredField("meshes");
			meshes.setAccessible(true);
			return ((Map<Application, Array<Mesh>>) meshes.get(null)).get(Gdx.app).size;
		});
	}

	static boolean flag(String name) throws ReflectiveOperationException {
		return Settings.class.getField(name).getBoolean(null);
	}

	/** What the preferences hold under name, or null when nothing was stored. */
	static Boolean stored(String name) {
		return Settings.prefs.contains(name) ? Settings.prefs.getBoolean(name) : null;
	}
}
