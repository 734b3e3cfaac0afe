package fr.ixvitix.test;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Table(name = "Departement")
@Entity
public class Departement implements Serializable {

	@Id
	@GeneratedValue
	private Integer idDep;

	@Column
	private Integer numero;
	@Column
	private String nom;
	@Column
	private String lieu;

	//	Les employés sont rattachés au départements
	//	Quand le département meurt, tout le monde meurt
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
	@JoinColumn(name = "idDepartement")
	private Set<AbstractEmploye> employes;

	/**
	 * Unlike employes, there is no orphanRemoval, so a project taken out of the set keeps its row.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "idDepartement")
	private Set<Projet> projets;

	/**
	 * No-argument constructor used by Hibernate when loading rows.
	 */
	public Departement() {
		idDep = 0;
		numero = 0;
		nom = "";
		lieu = "";
		employes = new HashSet<AbstractEmploye>();
		projets = new HashSet<Projet>();
	}

	public Departement(int numero, String nom, String lieu) {
		this.numero = numero;
		this.nom = nom;
		this.lieu = lieu;
		employes = new HashSet<AbstractEmploye>();
		projets = new HashSet<Projet>();
	}

	/**
	 * Set semantics: adding an element equal to one already present does nothing.
	 */
	public void ajouterEmploye(AbstractEmploye employe) {
		employes.add(employe);
	}

	public void ajouterProjet(Projet projet) {
		projets.add(projet);
	}

	/**
	 * An unknown matricule leaves the department unchanged; only direct subordinates lose their
	 * superior, not the whole chain below.
	 */
	public void supprimerEmploye(Integer matricule) {
		//	Retrait de la personne du département
		employes.remove(new Employe(matricule));

		//	Effacer de tous les projets également
		for(Projet projet : projets)
			projet.supprimerEmploye(matricule);
		
		//	Il faut maintenant parcourir tous les employés restants
		//	ET s'il est un sous ordre, effacer cette responsabilité
		for(AbstractEmploye emp : employes) {
			// intValue() compares numbers; == on two Integer objects would compare references.
			if ((emp.getSuperieur() != null) && 
				(emp.getSuperieur().getMatricule().intValue() == matricule.intValue())) {
				//	Supprimer responsabilité
				emp.setSuperieur(null);
			}
		}
	}

	public void aff() {
		// The \n plus println leaves a blank line after the header.
		System.out.println(String.format("Departement %d %s %s\n",
				this.numero, this.nom, this.lieu));
		for (AbstractEmploye itm : employes)
			itm.aff();

		for (Projet itm : projets)
			itm.aff();
	}

}
