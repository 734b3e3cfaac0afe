/*
 * Stores an employee's company name as an extra column, kept in the single table that
 * AbstractEmploye maps for every subclass; toString adds a "Societe" line after the parent's text.
 */
package fr.ixvitix.test;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;

@Entity
public class SousTraitant extends Employe implements Serializable {
	//	Propriété spécifique d'un sous-traitant
	@Column
	private String societe;

	/**
	 * The no-argument constructor, which JPA needs to load entities, leaves societe null.
	 */
	public SousTraitant() {

	}

	public SousTraitant(int matricule, String nom, String prenom,
			String dateNaissance, Contrat contrat, Contact contact, String societe) {
		super(matricule, nom, prenom, dateNaissance, contrat, contact);
		this.societe = societe;
	}

	@Override
	public String toString() {
		// The label is right-aligned in 15 characters and the company name is left-aligned in 30.
		return String.format("%s\n%15s : %-30s",
				super.toString(), "Societe", societe);
	}
}
