package fr.ixvitix.test;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import org.hibernate.Session;

@Entity
public class Employe extends AbstractEmploye implements Serializable {

	//	Le matricule identifie l'employé, quel que soit son type
	@Column
	private Integer matricule;
	@Column
	private String nom;
	@Column
	private String prenom;
	//	Date gardée telle que saisie, "30/09/1991"
	@Column
	private String dateNaissance;
	@Embedded
	private Contrat contrat;
	@Embedded
	private Contact contact;

	//	Supérieur hiérarchique, null pour personne
	@ManyToOne
	private Employe superieur;

	/**
	 * Required by Hibernate.
	 */
	public Employe() {

	}

	//	Employé réduit à son matricule, pour le retirer d'un ensemble
	public Employe(Integer matricule) {
		this.matricule = matricule;
	}

	public Employe(int matricule, String nom, String prenom,
			String dateNaissance, Contrat contrat, Contact contact) {
		this.matricule = matricule;
		this.nom = nom;
		this.prenom = prenom;
		this.dateNaissance = dateNaissance;
		this.contrat = contrat;
		this.contact = contact;
	}

	//	Recherche par nom ; le texte saisi peut contenir des jokers (DU%)
	public static List<Employe> finder(Session session, String nom) {
		return session.createQuery("from Employe where nom like :nom", Employe.class)
				.setParameter("nom", nom)
				.getResultList();
	}

	@Override
	public Integer getMatricule() {
		return matricule;
	}

	public String getNom() {
		return nom;
	}

	@Override
	public Employe getSuperieur() {
		return superieur;
	}

	@Override
	public void setSuperieur(Employe superieur) {
		this.superieur = superieur;
	}

	//	Egalité sur le matricule seul : new Employe(333) vaut le commercial 333
	@Override
	public boolean equals(Object autre) {
		return (autre instanceof Employe)
				&& Objects.equals(matricule, ((Employe) autre).matricule);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(matricule);
	}

	@Override
	public String toString() {
		//	Un champ par ligne, libellé sur 15 caractères, valeur sur 30
		return String.format("%15s : %-30s\n%15s : %-30s\n%15s : %-30s\n%15s : %-30s\n"
				+ "%15s : %-30s\n%15s : %-30s\n%15s : %-30s",
				"Matricule", matricule, "Nom", nom, "Prenom", prenom,
				"Naissance", dateNaissance, "Contrat", contrat, "Contact", contact,
				"Superieur", (superieur == null) ? "" : superieur.getMatricule());
	}
}
