/**
 * Shows a scripted speech over a grid packed with fish and lets the player advance lines with
 * space. Unlike the tick-driven attacks, it acts on every frame. The first call fills all 54 tiles
 * with passive fish, one of them green. Each call then advances on a fresh space press,
 * republishes the current line to g.speech, and calls increment(14) when the player reaches the
 * green tile. Reaching a "0" line reports the player's death.
 */
public class FishSpecialDialogue extends Attack {
	private int round =  -1;
	private int type = 20;
	private boolean skipReady = false;
	private String[] text = new String[]{
			"WHAT WOULD YOU HAVE DONE ABOUT THAT!",
			"DIED INSTANTLY THATS WHAT!",
			"YOU SEE NOW THAT THEDE IS NOTHING YOU CAN DO THAT COULD POSSIBLY STOP ME!",
			"MY POWERS ARE BEYOND YOUR MORTAL COMPREHENTION!",
			"THE CREATURE FROM BEFORE WAS RIGHT! YOU SHOULD HAVE JUST LEFT!",
			"TELL YOU WHAT! SINCE YOUR SO PATHETIC I'LL PUT YOU OUT OF YOUR MISSURY!",
			"SPONTANIOUS BRAIN IMPLOSION IN 3...",
			"2...",
			"1...",
			"0",
			"0"};
	private int greenx = 0;
	private int greeny = 0;
	private int onSpeach = 0;
	
	//fills the field with fish while the enemy speaks; reaching the green fish ends it
	public FishSpecialDialogue(Game newg) {
		super(newg, 0, 13, (byte) 20);
		round = -1;
	}
	//attack details
	//@param delta
	public void doAttack(double delta){
		if(greenx == 0){
			// The green fish goes on the side away from the player, at column 1 or 7 and row 1 or
			// 4. Because greenx never returns to 0, the fill runs only once.
			greenx=(g.getPlayer().x>3?1:7);
			greeny=(g.getPlayer().y>3?1:4);
			Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif", 0, 0, (byte) type, (byte)0);
			for(int fx = 0; fx <= 8; fx++){
				for(int fy = 0; fy <= 5; fy++){
					newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishl.gif",fx, fy, (byte) type, (byte)0);
					newEntity.makePassive();
					if(fx == greenx && fy == greeny){
						newEntity.setTexture("assets/sprites/fishgr.gif");
					}
					this.g.getEntitys().add(newEntity);
				}
			}
		}
		if(this.g.spacePressed){
			if(skipReady){
				onSpeach++;
				skipReady = false;
			}
		}else{
			skipReady = true;
		}
		if(g.getPlayer().x == greenx && g.getPlayer().y == greeny){
			increment(14);
		}
		this.g.speech = text[onSpeach];
		
		if(text[onSpeach].equals("0")){
			this.g.notifyDeath();
			skipReady = false;
		}
	}
	
	public String toString(){
		return("allows an enemy to speak while having fish");
	}
}
