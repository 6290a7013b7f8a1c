/**
 * Scripts the final encounter as a fixed array of attacks: opening dialogue, a run of fish and
 * laser attacks, a fake defeat, the special fish dialogue, then an end screen and EndAttack. The
 * game asks next() for each following entry, indexed by stage(). A green-fish collision in the
 * game loop calls hit(), which force-ends the game's first active attack.
 */
public class FishEncounter extends Encounter{
	private Attack[] attacks = new Attack[0];
	public FishEncounter(Game newg) {
		super(newg);
		// Array order is play order. The ChangeRespawn entries bracket the combat section, with
		// argument 4 before it and 0 after it.
		attacks = new Attack[] {
			//creates a new encounter
			//that consists of dialogue with the enemy
			//and a bunch of attacks focusing on the fish theme.
				new ChangeRespawn(newg,4),
				new Dialogue(newg, "*a great and horrific fish appears, fhe final obstacle in your journey*"),
				new Dialogue(newg, "I AM THE FISH!"),
				new Dialogue(newg, "PREPARE TO MEET YOUR END FOOLISH ADVENTURER!"),
				new LazerFloodAttack(newg),
				new TwoSidedFishWall(newg),
				new SpeedLazerAttack(newg),
				new Dialogue(newg, "YOU HAVE FARED WELL SO FAR, BUT LET'S SEE HOW WELL YOU FAIR AGAINST..."),
				
				new Dialogue(newg, "...THE LAZER GUIDED FISH!"),
				new LazerGuidedFishAttack(newg),
				new SpeedLazerAttack(newg),
				new TwoSidedFishWall(newg),
				new SpeedLazerAttack(newg),

				new FishMassLazerAttack(newg),
				new TwoSidedFishWall(newg),
				new PreClimbAttack(newg),
				new ClimbAttack(newg),
				
				new LazerGuidedFishAttack(newg),
				new SpeedLazerAttack(newg),
				new FishDistortedFloodAttack(newg),
				new FishMassLazerAttack(newg),
				
				new LazerGuidedFishAttack(newg),
				new PreClimbAttack(newg),
				new ClimbAttack(newg),
				new EndlessDistortedAttack(newg),
				
				new SpeedLazerAttack(newg),
				new LazerGuidedFishAttack(newg),
				new EndlessMassLazer(newg),
				new ChangeRespawn(newg, 0),
				new Dialogue(newg, "OH NO, IT APPEARS AT THOUGH I AM MORTALY AND FATALY WOUNDED!"),
				new Dialogue(newg, "DUE TO YOUR IMMENCE SKILL AND COMBAT CAPABILITIES THAT I HAVE MET MY END!"),
				new Dialogue(newg, "SYKE!!!"),
				new Dialogue(newg, "I AM THE FISH!"),
				new Dialogue(newg, "I AM GOD"),
				new Dialogue(newg, "YOU NEVER STOOD A CHANCE!"),
				new Dialogue(newg, "I COULD HAVE KILLED YOU AT ANY TIME!"),
				new Dialogue(newg, "WITHOUT ANY EFFORT I COULD HAVE DONE SOMETHING LIKE THIS!"),
				new FishSpecialDialogue(newg),
				new Dialogue(newg, "WHAT!"),
				new Dialogue(newg, "NO!"),
				new Dialogue(newg, "THIS CAN'T BE!"),
				new Dialogue(newg, "*the fish dies (for real this time)*"),
				new EndScreen(newg),
				new EndAttack(newg)
				
		};
	}
	//returns next attack ready fog fight
	//@returns next attack
	public Attack next(){
		// The attacks are built once in the constructor, so if stage() yields the same index
		// twice, next() hands back the same instance with whatever state it already has.
		return(attacks[stage()]);
	}
	//tells the game to forceEnd the current attack
	public void hit(){	
		// Game.interuptAttack force-ends attacks.get(0), the first attack in the game's own list,
		// not a chosen entry of this array.
		g.interuptAttack();
	}
	//says level
	public String toString(){
		return("Level 5 : The Fish");
	}
}
