/*
 * Holds a scene pet's display data: every field but grade is fixed at construction, and grade
 * stays 0 until setGrade is called.
 */
package ares.logic.scene.movable;

/**
 * The pet a role shows in the scene.
 */
public class ScenePet {
	private final int petKey;
	private final String name;
	private final int petId;
	private final int colour;
	private final int bodySize;
	private final int showEffect;
	private final int prefix;
	private int grade;

	/**
	 * Package-private, so only code in ares.logic.scene.movable can create one; grade is not taken
	 * here and must be set afterwards.
	 */
	ScenePet(int petKey, String name, int petId, int colour, int bodySize, int showEffect, int prefix) {
		this.petKey = petKey;
		this.name = name;
		this.petId = petId;
		this.colour = colour;
		this.bodySize = bodySize;
		this.showEffect = showEffect;
		this.prefix = prefix;
	}

	public int getPetKey() {
		return petKey;
	}

	public String getName() {
		return name;
	}

	public int getPetId() {
		return petId;
	}

	public int getColour() {
		return colour;
	}

	public int getBodySize() {
		return bodySize;
	}

	public int getShowEffect() {
		return showEffect;
	}

	public int getPrefix() {
		return prefix;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}
}
