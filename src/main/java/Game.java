import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Game extends Canvas {
	public final int WIDTH = 1280;
	public final int HEIGHT = 720;
	public final int TILEW = 80;
	public final int TILEH = 70;
	public final int STARTX = 280;
	public final int STARTY = 210;
	
	public String speech = null;
	public int level = 0;//this can be changed to put player into arbitary levels at the begining
	public int respawn = 0;//this can be changed to respawn player at arbitary levels
	//flag set when game is started
	protected boolean startGame = false;
	//flag set while space is held
	protected boolean spacePressed = false;
	
	//buffer strategy
	private BufferStrategy strategy;
	//if the game is waiting for a keypress to proceed
	private boolean waitingForKeyPress = true;
	//if game loop is running
	private boolean gameRunning = true;
	//key flags
	private boolean leftPressed = false;
	private boolean rightPressed = false;
	private boolean upPressed = false;
	private boolean downPressed = false;
	//set while a direction key is up, so each press moves once
	private boolean leftReady = true;
	private boolean rightReady = true;
	private boolean upReady = true;
	private boolean downReady = true;
	
	/**
	 * Milliseconds left of wall immunity. Each step sets it to 200, and every frame subtracts its
	 * delta.
	 */
	private int iframes = 0;
		
	private String message = "";
	
	private String levelOutput;
	
	private PlayerEntity player;
	
	private Encounter encounter;
	
	private ArrayList<Entity> entities = new ArrayList<Entity>();
	
	/**
	 * Removals are queued here and applied once per frame after the collision checks. This lets
	 * attacks call removeEntity while iterating entities.
	 */
	private ArrayList<Entity> removeEntities = new ArrayList<Entity>();
	
	private ArrayList<Attack> attacks = new ArrayList<Attack>();
	
	private ArrayList<Encounter> encounters = new ArrayList<Encounter>();
	
	//Construct the game
	public Game(){
		
		JFrame container = new JFrame("Fish Game... ?");
		
		JPanel panel = (JPanel) container.getContentPane();
		panel.setPreferredSize(new Dimension(WIDTH,HEIGHT));
		panel.setLayout(null);
		
		setBounds(0,0,WIDTH,HEIGHT);
		panel.add(this);
		
		// Frames are drawn by gameLoop through the buffer strategy, so AWT repaint events are
		// ignored.
		setIgnoreRepaint(true);
		
		container.pack();
		container.setResizable(false);
		container.setVisible(true);
		
		container.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
			System.exit(0);}
		});
		
		addKeyListener(new KeyInputHandler());
		
		requestFocus();
		// Called after setVisible because createBufferStrategy needs a displayable canvas.
		createBufferStrategy(2);
		strategy = getBufferStrategy();
		
		initEntities();
		
		new MainMenu(this);
		
		// Runs until gameRunning is false, so the constructor does not return while the game
		// plays.
		gameLoop();	
	}
	
	//Initial the entities required for the game, called on construction and on every restart
	private void initEntities(){
		//start
		encounters.add(new RockEncounter(this));//1
		encounters.add(new TreeEncounter(this));//2
		encounters.add(new SargeEncounter(this));//3
		encounters.add(new BatEncounter(this));//4
		encounters.add(new FishEncounter(this));//5
		player = new PlayerEntity(this,"assets/sprites/player.gif",4,2);
		entities.add(player);
		Attack attack = new EndAttack(this);
		attacks.add(attack);
		level=respawn;
		encounter = encounters.get(level);
	}
	//get player entity
	//@return player entity
	public PlayerEntity getPlayer(){
		return(player);
	}
	//Method for any entity to remove itself from the game when going to be removed
	//@param entity
	public void removeEntity(Entity entity){
		removeEntities.add(entity);
	}
	//removes the second entity in the list
	public void notifyAlienKilled(){
		// Index 0 is the player, added first in initEntities. This throws
		// IndexOutOfBoundsException when only the player remains.
		entities.remove(entities.get(1));
	}
	//called when player hits a wall
	//puts game on waid mode, and sends "you lose" message
	public void notifyDeath(){
		message = "Womp Womp. You lose. Try again?";
		waitingForKeyPress = true;
	}
	//called when game is completed
	//puts game on wait, and sends "you win" message
	public void notifyWin(){
		message = "You win!";
		waitingForKeyPress = true;
	}

	/**
	 * Queues removal of the finished attack's entities, drops the first attack with that id, and
	 * appends the next attack. The break after remove avoids ConcurrentModificationException.
	 */
	public void runNextAttack(byte id){
		for(Entity e: entities){
			if(e.getControlled()==id){
				removeEntities.add(e);
			}
		}
		for(Attack a : attacks){
			if (a.getID() == id){
				attacks.remove(a);
				break;
			}
		}
		attacks.add(getNextAttack());
		for(Attack a : attacks){
			if(a.isEnd()){
				System.out.println("enemy defeated");
				goToNextEncounter();
			}
		}
	}
	public void goToNextEncounter(){
		level++;
		// Only five encounters exist, so calling this at level 4 throws IndexOutOfBoundsException.
		encounter = encounters.get(level);
	}
	//gets next attack in cycle
	//@returns next attack
	public Attack getNextAttack(){
		return(encounter.next());
	}
	
	//collides player with walls
	public void collidesWith(){
		if(player.collidesWith(entities)){
			notifyDeath();
		}
	}
	
	//gets entities
	//@returns entities
	public ArrayList<Entity> getEntitys(){
		return(entities);
	}
	
	//interups attack when hit wall
	public void interuptAttack(){
		attacks.get(0).forceEnd();
	}
	
	public void MakeWait(){
		waitingForKeyPress = true;
	}
	
	//Game loop, main method
	public void gameLoop(){
		long lastLoopTime = System.currentTimeMillis(); 
		//once game is running run
		while(gameRunning){
			// Milliseconds since the previous frame. Attacks and iframes both consume it.
			long delta = System.currentTimeMillis() - lastLoopTime;
			lastLoopTime = System.currentTimeMillis();
			
			Graphics2D g = (Graphics2D) strategy.getDrawGraphics();
			
			g.setColor(Color.black);
			g.fillRect(0,0,WIDTH,HEIGHT);

			DrawTiles.draw(g);
			
			levelOutput = encounter.toString();
			
			g.setColor(Color.white);
			g.setFont(new Font("sansSerif", Font.PLAIN, 30));
			g.drawString(levelOutput, (WIDTH-g.getFontMetrics().stringWidth(levelOutput))/2,120);
			
			//if waiting for input display message
			if(waitingForKeyPress){
				g.setColor(Color.white);
				g.setFont(new Font("sansSerif", Font.PLAIN, 14));
				g.drawString(message, (WIDTH-g.getFontMetrics().stringWidth(message))/2,320);
				g.drawString("Press any key", (WIDTH-g.getFontMetrics().stringWidth("Press any key"))/2,360);
			}
			//if game run and desplay entities
			if(!waitingForKeyPress){
				// If any attack throws, the frame ends without drawing, collisions, removal flush
				// or strategy.show(). Queued removals carry over to the next frame.
				try{
					for(Attack a : attacks){
						a.doAttack(delta);
					}
				}catch (Exception e){
					//skip the rest of this frame
					g.dispose();
					continue;
				}
				// Draws from an array snapshot so the list can change without breaking the loop.
				for(Object e:entities.toArray()){
						((Entity)e).draw(g);
				}
				//no invincibility frames left
				if(iframes<=0){
					//if touching walls lose
					if(player.collidesWith(entities)){
						notifyDeath();
					}
				}else{
					iframes -= delta;
				}
				// Green contact is checked every frame, even during iframes.
				if(player.collidesWithGreen( entities)){
					encounter.hit();
				}
				
				entities.removeAll(removeEntities);
				removeEntities.clear();
				if(speech!=null){
					g.setColor(Color.white);
					g.setFont(new Font("sansSerif", Font.PLAIN, 24));
					g.drawString(speech, (WIDTH-g.getFontMetrics().stringWidth(speech))/2,680);
					// Cleared after drawing, so an attack must set speech every frame to keep it
					// on screen.
					speech =null;
				}
				
				//player follows commands
				player.setHorizontalMovement(0);
				// Each press moves once. The wall check runs on the cell being left, before
				// iframes reset to 200.
				if(leftPressed){
					if(leftReady){
						//if touching walls lose
						collidesWith();
						player.move(-1,0);
						leftReady = false;
						iframes = 200;
					}
				}else{
					leftReady = true;
				}
				if(rightPressed){
					if(rightReady){
						//if touching walls lose
						collidesWith();
						player.move(1,0);
						rightReady = false;
						iframes = 200;
					}
				}else{
					rightReady = true;
				}
				if(upPressed){
					if(upReady){
						//if touching walls lose
						collidesWith();
						player.move(0,-1);
						upReady = false;
						iframes = 200;
					}
				}else{
					upReady = true;
				}
				if(downPressed){
					if(downReady){
						//if touching walls lose
						collidesWith();
						player.move(0,1);
						downReady = false;
						iframes = 200;
					}
				}else{
					downReady = true;
				}
			}
			//releas graphics for this loop to redraw
			g.dispose();

			//shows next buffer
			strategy.show();
		}
	}
	
	//game is starting
	private void startGame(){
		entities.clear();
		removeEntities.clear();
		attacks.clear();
		encounters.clear();
		initEntities();

		leftPressed = false;
		rightPressed = false;
		upPressed = false;
		downPressed = false;
		// Clears key flags so a key held before the restart does not move the player.
		spacePressed = false;
		
		level=respawn;
		
	}

	//checks for keys
	public class KeyInputHandler extends KeyAdapter{
		/**
		 * After the first start this is 0. Once the game waits again, the first typed key only
		 * counts, and the second one restarts.
		 */
		private int pressCount = 1;
		
		public void keyPressed(KeyEvent e){
			// Key flags stay unchanged while waiting; startGame clears them instead.
			if(waitingForKeyPress){
				return;
			}
			//key flags set when button is pressed
			if(e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_A){
				leftPressed = true;
			}
			if(e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_D){
				rightPressed = true;
			}
			if(e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_W){
				upPressed = true;
			}
			if(e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_S){
				downPressed = true;
			}
			if(e.getKeyCode() == KeyEvent.VK_SPACE){
				spacePressed = true;
			}
			if(e.getKeyCode() == KeyEvent.VK_ENTER){
				startGame = true;
			}
		}
		//unsets key flags when key realised
		public void keyReleased(KeyEvent e){
			if(waitingForKeyPress){
				return;
			}
			
			if(e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_A){
				leftPressed = false;
			}
			if(e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_D){
				rightPressed = false;
			}
			if(e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_W){
				upPressed = false;
			}
			if(e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_S){
				downPressed = false;
			}
			if(e.getKeyCode() == KeyEvent.VK_SPACE){
				spacePressed = false;
			}
		}

		//any key at start of game starts game
		public void keyTyped(KeyEvent e){
			if(waitingForKeyPress){
				if(pressCount == 1){
					startGame();
					waitingForKeyPress = false;
					pressCount = 0;
				}else{
					pressCount++;
				}
			}
			
			// Character 27 is Escape, which exits even while waiting.
			if(e.getKeyChar() == 27){
				System.exit(0);
			}
		}
	}
	public static void main(String[] argv){
		new Game();
	}
}
