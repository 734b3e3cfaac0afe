/*
 * Persists a sales employee as an Employe subtype with one extra column, the turnover, filled by
 * the full constructor and shown as one more line after the inherited text.
 */
package fr.ixvitix.test;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;

@Entity
public class Commercial extends Employe implements Serializable {
	//	Propriété spécifique d'un commercial
	@Column
	private double chiffreAffaires;

	/**
	 * Required by Hibernate.
	 */
	public Commercial() {

	}

	public Commercial(int matricule, String nom, String prenom,
			String dateNaissance, Contrat contrat, Contact contact, double chiffreAffaires) {
		super(matricule, nom, prenom, dateNaissance, contrat, contact);
		this.chiffreAffaires = chiffreAffaires;
	}

	@Override
	public String toString() {
		// Same layout as the inherited lines: label right-aligned on 15, value left-aligned on 30,
		// here with two decimals.
		return String.format("%s\n%15s : %-30.2f",
				super.toString(), "Chiffre d'aff.", chiffreAffaires);
	}
}
