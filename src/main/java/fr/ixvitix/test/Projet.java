/*
 * Persisted project with a generated id but compared by its code, holding a set of employees
 * loaded along with the project. Members are added as objects but removed by matricule alone,
 * which works because Employe compares on matricule; aff prints a header then one line per member.
 */
package fr.ixvitix.test;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Table(name = "Projet")
@Entity
public class Projet implements Serializable {

	@Id
	@GeneratedValue
	private Integer idProjet;

	@Column
	private String code;
	@Column
	private String libelle;

	//	Un employé peut travailler sur plusieurs projets
	@ManyToMany(fetch = FetchType.EAGER)
	private Set<Employe> employes;

	/**
	 * Required by Hibernate.
	 */
	public Projet() {
		// Both constructors create the set, so add and remove never meet a null set.
		employes = new HashSet<Employe>();
	}

	public Projet(String code, String libelle) {
		this.code = code;
		this.libelle = libelle;
		employes = new HashSet<Employe>();
	}

	public void ajouterEmploye(Employe employe) {
		// Adding an employee whose matricule is already present keeps only one entry.
		employes.add(employe);
	}

	public void supprimerEmploye(Integer matricule) {
		// A placeholder carrying only the matricule matches the stored member, e.g. 333 removes
		// the Commercial 333; an unknown matricule changes nothing.
		employes.remove(new Employe(matricule));
	}

	//	Egalité sur le code : un projet déjà présent n'est pas ajouté deux fois
	@Override
	public boolean equals(Object autre) {
		return (autre instanceof Projet) && Objects.equals(code, ((Projet) autre).code);
	}

	@Override
	public int hashCode() {
		// Hashed on code to agree with equals; a null code hashes to 0.
		return Objects.hashCode(code);
	}

	public void aff() {
		// The "\n" plus println leave a blank line after the header.
		System.out.println(String.format("Projet %s %s\n", this.code, this.libelle));
		// HashSet gives no fixed order, so member lines may come in any order.
		for (Employe itm : employes)
			System.out.println(String.format("%15d : %-30s", itm.getMatricule(), itm.getNom()));
	}
}
